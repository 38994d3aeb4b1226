// Server stand-in: the CMS item endpoints (items, navigation, quizzes, surveys, forms, agreements, user items, achievements).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.ApiException;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Items are served as {ItemTypeId, Item, Navigation, ToolbarItems, Actions} (what the app's
 * ItemDeserializer reads); the typed endpoints (api/Item/Quiz/{id} ...) return the bare model.
 * A type's own id (QuizId, SurveyId, FormId ...) equals its ItemId unless data.json says otherwise;
 * the typed paths accept either, because the app mixes the two.
 * <pre>
 * GET  api/Item/Next                      root item (settings.RootItemId)
 * GET  api/Item/Next/{itemId}             next item by the "navigations" of data.json (lowest Priority whose
 *                                         LogicExpression holds); 204 when there is none. Also counts a
 *                                         content-like item as viewed (completed).
 * GET  api/Item/{itemId}                  any item
 * GET  api/Item/{Type}/{id}               Accordion, Agreement, Content, DialogCardDeck, Form, MemoryGame, Menu,
 *                                         Quiz, Resource, Survey, Video
 * GET  api/Item/{List}/{id}               AccordionSections, DialogCards, FormFields, FormFieldOptions (field id),
 *                                         MemoryGameCards, MenuItems, QuizAnswers (question id),
 *                                         SurveyQuestionOptions (question id). A menu with "ItemsSeparate": true is
 *                                         served by api/Item/{id} without its Items, which MenuItems then gives.
 * GET  api/Item/QuizQuestion/{quizId}     first unanswered question of the attempt; 204 when all are answered
 * POST api/Item/QuizResults/{quizId}/{questionId}       [QuizResult]; the last answer ends the attempt
 * POST api/Item/Quiz/{quizId}/Restart     clears the attempt (400 when the quiz does not allow restarts)
 * GET  api/Item/SurveyQuestion/Next/{surveyId}          first unanswered question; 204 when done
 * GET  api/Item/SurveyQuestion/Previous/{surveyId}/{questionId}   question before, with its answers; 204 at the first
 * POST api/Item/SurveyAnswers/{surveyId}/{questionId}   [SurveyAnswer] -> next question (204 when the survey is done)
 * POST api/Item/SurveyImage/{surveyId}/{questionId}     multipart "file" -> next question; image served under Images/
 * POST api/Item/Survey/{surveyId}/Restart
 * POST api/Item/FormResults/{formId}      [FormResult]; 400 with ModelState per field when invalid
 * POST api/Item/AgreementResponse/{agreementId}         AgreementResponse
 * GET  api/Item/UserItems/Incomplete, POST api/Item/UserItems/Complete (UserItem)
 * GET  api/Item/Achievements              achievements unlocked since the last call (each returned once)
 * GET  api/Item/Achievement/{id}          AchievementItem with the user's Achievements and Level
 * </pre>
 * Logic expressions: fn(id) op number, joined by &&; fn is quizScore (percent correct), completed,
 * agreementAccepted or surveyAnswered (questions answered).
 */
final class ItemHandlers {
    static final Map<Integer, String> TYPE_NAMES = new HashMap<>();
    static final Map<Integer, String> TYPE_ID_FIELDS = new HashMap<>();
    private static final String[] QUIZ_TYPES = {null, "TrueFalse", "MultipleChoice", "ShortAnswer", "DragAndDrop", "DialogCards", "Content"};
    private static final String[] SURVEY_TYPES = {null, "YesNo", "TrueFalse", "Scale", "Text", "Number", "DropDownList",
            "MultipleChoiceSingle", "MultipleChoiceMultiple", "DateTime", "Date", "CategoryList", "ImageMap", "ImageUpload", "Content"};
    /** Item types that count as completed once shown (the app asks for their next item when it shows them). */
    private static final Set<Integer> VIEWED_TYPES = new HashSet<>(Arrays.asList(2, 5, 8, 9, 11, 12, 15, 16));
    private static final Set<String> INTERNAL = new HashSet<>(Arrays.asList("Questions", "GameCards", "Navigation", "ToolbarItems", "Actions"));
    private static final Pattern LOGIC = Pattern.compile("\\s*(\\w+)\\((\\d+)\\)\\s*(>=|<=|==|!=|>|<)\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

    static {
        Object[] types = {1, "Quiz", "QuizId", 2, "Video", "VideoId", 3, "Survey", "SurveyId", 5, "Content", "ContentId",
                6, "Agreement", "AgreementId", 7, "Menu", "MenuId", 8, "Accordion", "AccordionId", 9, "Resource", "ResourceId",
                10, "CustomItem", "CustomItemId", 11, "MemoryGame", "GameId", 12, "DialogCards", "DeckId", 13, "Form", "FormId",
                14, "AchievementItem", "AchievementItemId", 15, "Pager", "PagerId", 16, "DataList", "DataListId"};
        for (int i = 0; i < types.length; i += 3) {
            TYPE_NAMES.put((Integer) types[i], (String) types[i + 1]);
            TYPE_ID_FIELDS.put((Integer) types[i], (String) types[i + 2]);
        }
    }

    private final Store store;

    ItemHandlers(StubServer s, Store store) {
        this.store = store;
        Auth a = Auth.REQUIRED;
        s.route("GET", "api/Item/Next", a, req -> wrap(req.user, item(store.rootItemId()), null));
        s.route("GET", "api/Item/Next/{n}", a, this::next);
        s.route("GET", "api/Item/Achievements", a, req -> store.takeUnannounced(req.user));
        s.route("GET", "api/Item/Achievement/{n}", a, this::achievementItem);
        s.route("GET", "api/Item/UserItems/Incomplete", a, this::incompleteUserItems);
        s.route("POST", "api/Item/UserItems/Complete", a, this::completeUserItem);

        String[] typed = {"Accordion", "8", "Agreement", "6", "Content", "5", "DialogCardDeck", "12", "MemoryGame", "11",
                "Menu", "7", "Quiz", "1", "Resource", "9", "Survey", "3", "Video", "2", "Form", "13"};
        for (int i = 0; i < typed.length; i += 2) {
            final int type = Integer.parseInt(typed[i + 1]);
            s.route("GET", "api/Item/" + typed[i] + "/{n}", a, req -> model(req.user, typed(type, req.id(0))));
        }
        s.route("GET", "api/Item/MemoryGameCards/{n}", a, req -> children(typed(11, req.id(0)), "GameCards", "GameId"));
        s.route("GET", "api/Item/DialogCards/{n}", a, req -> model(req.user, typed(12, req.id(0))).get("Cards"));
        s.route("GET", "api/Item/AccordionSections/{n}", a, req -> model(req.user, typed(8, req.id(0))).get("Sections"));
        s.route("GET", "api/Item/MenuItems/{n}", a, req -> model(req.user, typed(7, req.id(0))).get("Items"));
        s.route("GET", "api/Item/FormFields/{n}", a, req -> model(req.user, typed(13, req.id(0))).get("Fields"));
        s.route("GET", "api/Item/FormFieldOptions/{n}", a, this::formFieldOptions);
        s.route("GET", "api/Item/QuizAnswers/{n}", a, req -> quizQuestion(questionOwner(1, req.id(0)), req.id(0)).get("Answers"));
        s.route("GET", "api/Item/SurveyQuestionOptions/{n}", a, req -> {
            JsonObject survey = questionOwner(3, req.id(0));
            return surveyQuestion(req.user, survey, req.id(0)).get("Options");
        });

        s.route("GET", "api/Item/QuizQuestion/{n}", a, this::nextQuizQuestion);
        s.route("POST", "api/Item/QuizResults/{n}/{n}", a, this::quizResults);
        s.route("POST", "api/Item/Quiz/{n}/Restart", a, req -> restart(req.user, typed(1, req.id(0)), req.user.quizzes));
        s.route("GET", "api/Item/SurveyQuestion/Next/{n}", a, this::nextSurveyQuestion);
        s.route("GET", "api/Item/SurveyQuestion/Previous/{n}/{n}", a, this::previousSurveyQuestion);
        s.route("POST", "api/Item/SurveyAnswers/{n}/{n}", a, req -> surveyAnswers(req, req.array()));
        s.route("POST", "api/Item/SurveyImage/{n}/{n}", a, this::surveyImage);
        s.route("POST", "api/Item/Survey/{n}/Restart", a, req -> restart(req.user, typed(3, req.id(0)), req.user.surveys));
        s.route("POST", "api/Item/FormResults/{n}", a, this::formResults);
        s.route("POST", "api/Item/AgreementResponse/{n}", a, this::agreementResponse);
        s.route("GET", "api/Item/{n}", a, req -> wrap(req.user, item(req.id(0)), null));
    }

    // ------------------------------------------------------------------ items

    private JsonObject item(int id) {
        JsonObject item = store.item(id);
        if (item == null) throw new ApiException(404, "Item " + id + " was not found.");
        return item;
    }

    private static int typeOf(JsonObject item) {
        return Util.integer(item, "ItemTypeId");
    }

    private static int itemId(JsonObject item) {
        return Util.integer(item, "ItemId");
    }

    /** The item of a type whose own id (QuizId, FormId ...) is id, else the one whose ItemId is id (the app sends both). */
    private JsonObject typed(int type, int id) {
        for (JsonObject item : store.items.values()) {
            if (typeOf(item) == type && Util.integer(item, TYPE_ID_FIELDS.get(type), itemId(item)) == id) return item;
        }
        for (JsonObject item : store.items.values()) {
            if (typeOf(item) == type && itemId(item) == id) return item;
        }
        throw new ApiException(404, "No " + TYPE_NAMES.get(type) + " has the id " + id + ".");
    }

    /** The wire form the app's ItemDeserializer reads. */
    private JsonObject wrap(Store.User u, JsonObject item, JsonObject navigation) {
        JsonObject nav = navigation;
        if (nav == null) {
            nav = Util.has(item, "Navigation") ? item.getAsJsonObject("Navigation").deepCopy()
                    : Util.obj("NavigationTypeId", 1, "TransitionTypeId", 1, "TemplateId", 1);
        }
        JsonArray actions = Util.arr(item, "Actions").deepCopy();
        for (JsonElement e : actions) {
            e.getAsJsonObject().addProperty("ItemId", itemId(item));
        }
        JsonObject model = model(u, item);
        // A menu marked ItemsSeparate comes without its entries; the app asks api/Item/MenuItems for them.
        if (Util.bool(item, "ItemsSeparate")) model.remove("Items");
        return Util.obj("ItemTypeId", typeOf(item), "Item", model, "Navigation", nav,
                "ToolbarItems", Util.arr(item, "ToolbarItems").deepCopy(), "Actions", actions);
    }

    /** The item's model object with the fields the server works out (ids, totals, the user's progress, list entries). */
    private JsonObject model(Store.User u, JsonObject item) {
        JsonObject m = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (!INTERNAL.contains(e.getKey())) m.add(e.getKey(), e.getValue().deepCopy());
        }
        int type = typeOf(item);
        int id = itemId(item);
        String idField = TYPE_ID_FIELDS.get(type);
        if (idField != null && !Util.has(m, idField)) m.addProperty(idField, id);
        // The app's toolbars show HeaderTitle; the data gives the title as NavBarTitle.
        if (!Util.has(m, "HeaderTitle") && Util.has(m, "NavBarTitle")) m.add("HeaderTitle", m.get("NavBarTitle"));
        m.addProperty("RootItem", id == store.rootItemId());
        switch (type) {
            case 1:
                m.addProperty("TotalQuestions", Util.arr(item, "Questions").size());
                m.add("Attempt", progress(u, u.quizzes.get(id), "AttemptId", "QuizId", id));
                break;
            case 3:
                m.addProperty("TotalQuestions", Util.arr(item, "Questions").size());
                m.add("Session", progress(u, u.surveys.get(id), "SessionId", "SurveyId", id));
                break;
            case 7:
                for (JsonElement e : Util.arr(m, "Items")) {
                    JsonObject mi = e.getAsJsonObject();
                    mi.add("MenuId", m.get("MenuId"));
                    JsonObject target = store.item(Util.integer(mi, "TargetItemId", 0));
                    if (target != null) {
                        mi.add("TargetItemName", target.get("Name"));
                        mi.addProperty("TargetItemTypeId", typeOf(target));
                        mi.addProperty("TargetItemTypeName", TYPE_NAMES.get(typeOf(target)));
                    }
                }
                break;
            case 8:
                setOnAll(sorted(Util.arr(m, "Sections"), "SectionOrder"), "AccordionId", m.get("AccordionId"), m, "Sections");
                break;
            case 12:
                setOnAll(Util.arr(m, "Cards"), "DeckId", m.get("DeckId"), m, "Cards");
                break;
            case 13:
                m.add("Fields", formFields(u, item, m.get("FormId")));
                break;
            case 15:
                setOnAll(sorted(Util.arr(m, "Items"), "ItemOrder"), "PagerId", m.get("PagerId"), m, "Items");
                break;
            case 16:
                m.add("Items", dataListItems(u, item));
                break;
            default:
                break;
        }
        return m;
    }

    private static void setOnAll(JsonArray list, String key, JsonElement value, JsonObject owner, String listKey) {
        for (JsonElement e : list) {
            e.getAsJsonObject().add(key, value);
        }
        owner.add(listKey, list);
    }

    private static JsonArray sorted(JsonArray list, String orderKey) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : list) {
            l.add(e.getAsJsonObject().deepCopy());
        }
        l.sort(Comparator.comparingInt(o -> Util.integer(o, orderKey, 0)));
        JsonArray out = new JsonArray();
        for (JsonObject o : l) {
            out.add(o);
        }
        return out;
    }

    private static JsonArray children(JsonObject item, String listKey, String parentKey) {
        JsonArray out = Util.arr(item, listKey).deepCopy();
        int parentId = Util.integer(item, TYPE_ID_FIELDS.get(typeOf(item)), itemId(item));
        for (JsonElement e : out) {
            e.getAsJsonObject().addProperty(parentKey, parentId);
        }
        return out;
    }

    private static JsonElement progress(Store.User u, Store.Progress p, String idKey, String ownerKey, int ownerId) {
        if (p == null) return Util.toJson(null);
        String zone = TimeZone.getDefault().getID();
        return Util.obj(idKey, p.id, ownerKey, ownerId, "UserId", u.id(),
                "StartDateUTC", Util.utcMillis(p.start), "StartDateDTO", Util.localOffset(p.start), "StartDateCTZ", zone,
                "EndDateUTC", Util.utcMillis(p.end), "EndDateDTO", Util.localOffset(p.end), "EndDateCTZ", p.end == null ? null : zone);
    }

    /** Fills {{Key}} in the item template from each record of the data source (and from the user's profile). */
    private JsonArray dataListItems(Store.User u, JsonObject item) {
        JsonArray out = new JsonArray();
        JsonObject sources = store.config("dataSources");
        String template = Util.str(item, "ItemTemplate");
        for (JsonElement e : Util.arr(sources, String.valueOf(Util.integer(item, "DataSourceId", 0)))) {
            String body = template == null ? "" : template;
            for (JsonObject values : new JsonObject[]{e.getAsJsonObject(), u.profile}) {
                for (Map.Entry<String, JsonElement> v : values.entrySet()) {
                    if (v.getValue().isJsonPrimitive()) body = body.replace("{{" + v.getKey() + "}}", v.getValue().getAsString());
                }
            }
            out.add(Util.obj("Body", body));
        }
        return out;
    }

    private Object next(Req req) {
        JsonObject from = item(req.id(0));
        int fromId = itemId(from);
        if (VIEWED_TYPES.contains(typeOf(from))) store.complete(req.user, fromId);
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject n : store.navigations) {
            if (Util.integer(n, "ItemId", 0) == fromId) candidates.add(n);
        }
        candidates.sort(Comparator.comparingInt(n -> Util.integer(n, "Priority", 0)));
        for (JsonObject n : candidates) {
            if (!holds(req.user, Util.str(n, "LogicExpression"))) continue;
            JsonObject target = store.item(Util.integer(n, "TargetItemId", 0));
            if (target == null) continue;
            JsonObject nav = n.deepCopy();
            if (!Util.has(nav, "TemplateId")) nav.addProperty("TemplateId", 1);
            return wrap(req.user, target, nav);
        }
        return null;
    }

    private boolean holds(Store.User u, String expression) {
        if (expression == null || expression.trim().isEmpty()) return true;
        for (String part : expression.split("&&")) {
            Matcher m = LOGIC.matcher(part);
            if (!m.matches()) return false;
            int id = Integer.parseInt(m.group(2));
            double value;
            switch (m.group(1)) {
                case "quizScore":
                    value = store.item(id) == null ? 0 : quizScore(u, store.item(id));
                    break;
                case "completed":
                    value = u.completedItems.contains(id) ? 1 : 0;
                    break;
                case "agreementAccepted":
                    value = u.agreementResponses.containsKey(id) && Util.bool(u.agreementResponses.get(id), "Accepted") ? 1 : 0;
                    break;
                case "surveyAnswered":
                    value = u.surveys.containsKey(id) ? u.surveys.get(id).answers.size() : 0;
                    break;
                default:
                    return false;
            }
            double limit = Double.parseDouble(m.group(4));
            boolean ok;
            switch (m.group(3)) {
                case ">=": ok = value >= limit; break;
                case "<=": ok = value <= limit; break;
                case ">": ok = value > limit; break;
                case "<": ok = value < limit; break;
                case "==": ok = value == limit; break;
                default: ok = value != limit; break;
            }
            if (!ok) return false;
        }
        return true;
    }

    private Object achievementItem(Req req) {
        JsonObject m = model(req.user, typed(14, req.id(0)));
        m.add("Achievements", store.unlockedAchievements(req.user));
        m.add("Level", store.level(req.user));
        return m;
    }

    // ------------------------------------------------------------------ user items

    private Object incompleteUserItems(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Util.arr(req.user.profile, "UserItems")) {
            JsonObject ui = e.getAsJsonObject();
            int itemId = Util.integer(ui, "ItemId", 0);
            if (req.user.completedUserItems.contains(Util.integer(ui, "UserItemId")) || req.user.completedItems.contains(itemId)) continue;
            JsonObject item = store.item(itemId);
            out.add(Util.obj("UserItemId", ui.get("UserItemId"), "ItemId", itemId,
                    "ItemTypeId", item == null ? null : item.get("ItemTypeId"), "Name", item == null ? null : item.get("Name")));
        }
        return out;
    }

    private Object completeUserItem(Req req) {
        JsonObject body = req.object();
        Integer userItemId = Util.integer(body, "UserItemId");
        Integer itemId = Util.integer(body, "ItemId");
        JsonObject match = null;
        for (JsonElement e : Util.arr(req.user.profile, "UserItems")) {
            JsonObject ui = e.getAsJsonObject();
            if (userItemId != null ? userItemId.equals(Util.integer(ui, "UserItemId")) : itemId != null && itemId.equals(Util.integer(ui, "ItemId"))) {
                match = ui;
            }
        }
        if (match == null && (userItemId != null || itemId == null || store.item(itemId) == null)) {
            throw new ApiException(404, "The user item was not found.");
        }
        if (match != null) {
            req.user.completedUserItems.add(Util.integer(match, "UserItemId"));
            itemId = Util.integer(match, "ItemId");
        }
        store.complete(req.user, itemId);
        return Util.obj("UserItemId", match == null ? null : match.get("UserItemId"), "ItemId", itemId, "Completed", true);
    }

    // ------------------------------------------------------------------ quizzes

    private static List<JsonObject> questions(JsonObject item) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : Util.arr(item, "Questions")) {
            l.add(e.getAsJsonObject());
        }
        l.sort(Comparator.comparingInt(q -> Util.integer(q, "QuestionOrder", 0)));
        return l;
    }

    private static JsonObject question(JsonObject item, int questionId) {
        for (JsonObject q : questions(item)) {
            if (Util.integer(q, "QuestionId") == questionId) return q;
        }
        throw new ApiException(404, "Question " + questionId + " is not part of " + Util.str(item, "Name") + ".");
    }

    /** The quiz (type 1) or survey (type 3) item that holds a question. */
    private JsonObject questionOwner(int type, int questionId) {
        for (JsonObject item : store.items.values()) {
            if (typeOf(item) != type) continue;
            for (JsonObject q : questions(item)) {
                if (Util.integer(q, "QuestionId") == questionId) return item;
            }
        }
        throw new ApiException(404, "Question " + questionId + " was not found.");
    }

    private JsonObject quizQuestion(JsonObject quiz, int questionId) {
        JsonObject q = question(quiz, questionId).deepCopy();
        q.addProperty("QuizId", Util.integer(quiz, "QuizId", itemId(quiz)));
        int type = Util.integer(q, "QuestionTypeId", 0);
        q.addProperty("QuestionTypeName", type > 0 && type < QUIZ_TYPES.length ? QUIZ_TYPES[type] : null);
        JsonArray answers = sorted(Util.arr(q, "Answers"), "AnswerOrder");
        for (JsonElement e : answers) {
            e.getAsJsonObject().addProperty("QuestionId", questionId);
        }
        q.add("Answers", answers);
        return q;
    }

    private Object nextQuizQuestion(Req req) {
        JsonObject quiz = typed(1, req.id(0));
        Store.Progress p = req.user.quizzes.computeIfAbsent(itemId(quiz), k -> new Store.Progress(store.newId(), Instant.now()));
        for (JsonObject q : questions(quiz)) {
            int qid = Util.integer(q, "QuestionId");
            if (!p.answers.containsKey(qid)) return quizQuestion(quiz, qid);
        }
        return null;
    }

    private Object quizResults(Req req) {
        JsonObject quiz = typed(1, req.id(0));
        JsonObject q = question(quiz, req.id(1));
        int qid = req.id(1);
        int type = Util.integer(q, "QuestionTypeId", 0);
        JsonArray results = req.array();
        boolean answered = false;
        for (JsonElement e : results) {
            JsonObject r = e.getAsJsonObject();
            Integer answerId = Util.integer(r, "AnswerId");
            if (answerId != null && Util.findBy(Util.arr(q, "Answers"), "AnswerId", answerId) == null) {
                throw new ApiException(400, "Answer " + answerId + " does not belong to question " + qid + ".");
            }
            String text = Util.str(r, "AnswerText");
            answered |= answerId != null || (type == 3 && text != null && !text.trim().isEmpty());
        }
        if (!answered && type != 6) throw new ApiException(400, "An answer is required.");

        int quizId = itemId(quiz);
        Store.Progress p = req.user.quizzes.computeIfAbsent(quizId, k -> new Store.Progress(store.newId(), Instant.now()));
        p.answers.remove(qid);
        p.answers.put(qid, results.deepCopy());
        store.record("quizResults", req.user, Util.obj("QuizId", quizId, "QuestionId", qid, "Results", results.deepCopy()));
        if (p.answers.keySet().containsAll(questionIds(quiz)) && p.end == null) {
            p.end = Instant.now();
            store.complete(req.user, quizId);
        }
        Boolean correct = type == 6 ? null : isCorrect(q, results);
        return Util.obj("QuestionId", qid, "Correct", correct, "Score", quizScore(req.user, quiz), "Completed", p.end != null);
    }

    private static Set<Integer> questionIds(JsonObject item) {
        Set<Integer> ids = new HashSet<>();
        for (JsonObject q : questions(item)) {
            ids.add(Util.integer(q, "QuestionId"));
        }
        return ids;
    }

    private static boolean isCorrect(JsonObject q, JsonArray results) {
        if (results.size() == 0) return false;
        JsonObject first = results.get(0).getAsJsonObject();
        if (Util.integer(q, "QuestionTypeId", 0) == 3) {
            String given = Util.str(first, "AnswerText");
            for (JsonElement e : Util.arr(q, "Answers")) {
                JsonObject a = e.getAsJsonObject();
                if (given != null && Util.bool(a, "Correct") && given.trim().equalsIgnoreCase(Util.str(a, "AnswerText").trim())) return true;
            }
            return false;
        }
        Integer answerId = Util.integer(first, "AnswerId");
        JsonObject a = answerId == null ? null : Util.findBy(Util.arr(q, "Answers"), "AnswerId", answerId);
        return a != null && Util.bool(a, "Correct");
    }

    /** Percent of the scored questions (all but content pages) answered correctly in the current attempt. */
    private double quizScore(Store.User u, JsonObject quiz) {
        Store.Progress p = u.quizzes.get(itemId(quiz));
        int scored = 0, correct = 0;
        for (JsonObject q : questions(quiz)) {
            if (Util.integer(q, "QuestionTypeId", 0) == 6) continue;
            scored++;
            JsonArray r = p == null ? null : p.answers.get(Util.integer(q, "QuestionId"));
            if (r != null && isCorrect(q, r)) correct++;
        }
        return scored == 0 ? 0 : Util.round1(correct * 100.0 / scored);
    }

    private Object restart(Store.User u, JsonObject item, Map<Integer, Store.Progress> progress) {
        if (!Util.bool(item, "AllowRestart")) throw new ApiException(400, Util.str(item, "Name") + " cannot be restarted.");
        progress.remove(itemId(item));
        return Util.obj("ItemId", itemId(item), "Restarted", true);
    }

    // ------------------------------------------------------------------ surveys

    private JsonObject surveyQuestion(Store.User u, JsonObject survey, int questionId) {
        JsonObject q = question(survey, questionId).deepCopy();
        q.addProperty("SurveyId", Util.integer(survey, "SurveyId", itemId(survey)));
        int type = Util.integer(q, "QuestionTypeId", 0);
        q.addProperty("QuestionTypeName", type > 0 && type < SURVEY_TYPES.length ? SURVEY_TYPES[type] : null);
        q.addProperty("IsFirstQuestion", Util.integer(questions(survey).get(0), "QuestionId") == questionId);
        for (String list : new String[]{"Options", "Units"}) {
            JsonArray items = list.equals("Options") ? sorted(Util.arr(q, list), "OptionOrder") : Util.arr(q, list).deepCopy();
            for (JsonElement e : items) {
                e.getAsJsonObject().addProperty("QuestionId", questionId);
            }
            q.add(list, items);
        }
        Store.Progress p = u.surveys.get(itemId(survey));
        JsonArray given = p == null ? null : p.answers.get(questionId);
        q.add("Answers", given == null ? Util.toJson(null) : given.deepCopy());
        q.add("Answer", given == null || given.size() == 0 ? Util.toJson(null) : given.get(0).deepCopy());
        return q;
    }

    private Store.Progress session(Store.User u, JsonObject survey) {
        return u.surveys.computeIfAbsent(itemId(survey), k -> new Store.Progress(store.newId(), Instant.now()));
    }

    private Object nextSurveyQuestion(Req req) {
        JsonObject survey = typed(3, req.id(0));
        Store.Progress p = session(req.user, survey);
        for (JsonObject q : questions(survey)) {
            int qid = Util.integer(q, "QuestionId");
            if (!p.answers.containsKey(qid)) return surveyQuestion(req.user, survey, qid);
        }
        return null;
    }

    private Object previousSurveyQuestion(Req req) {
        JsonObject survey = typed(3, req.id(0));
        List<JsonObject> qs = questions(survey);
        question(survey, req.id(1));
        for (int i = 1; i < qs.size(); i++) {
            if (Util.integer(qs.get(i), "QuestionId") == req.id(1)) {
                return surveyQuestion(req.user, survey, Util.integer(qs.get(i - 1), "QuestionId"));
            }
        }
        return null;
    }

    private Object surveyAnswers(Req req, JsonArray answers) {
        JsonObject survey = typed(3, req.id(0));
        int qid = req.id(1);
        JsonObject q = question(survey, qid);
        validateSurveyAnswers(q, answers);
        Store.Progress p = session(req.user, survey);
        p.answers.remove(qid);
        JsonArray kept = answers.deepCopy();
        for (JsonElement e : kept) {
            // Stored in the server's own date form, which is how the question sends its answers back.
            Instant at = Util.parseInstant(Util.str(e.getAsJsonObject(), "AnswerDateUTC"), java.time.ZoneOffset.UTC);
            if (at != null) e.getAsJsonObject().addProperty("AnswerDateUTC", Util.utcMillis(at));
        }
        p.answers.put(qid, kept);
        store.record("surveyAnswers", req.user, Util.obj("SurveyId", itemId(survey), "QuestionId", qid, "Answers", answers.deepCopy()));

        List<JsonObject> qs = questions(survey);
        boolean after = false;
        for (JsonObject other : qs) {
            int id = Util.integer(other, "QuestionId");
            if (after) return surveyQuestion(req.user, survey, id);
            after = id == qid;
        }
        for (JsonObject other : qs) {
            int id = Util.integer(other, "QuestionId");
            if (!p.answers.containsKey(id)) return surveyQuestion(req.user, survey, id);
        }
        if (p.end == null) {
            p.end = Instant.now();
            store.complete(req.user, itemId(survey));
        }
        return null;
    }

    private static void validateSurveyAnswers(JsonObject q, JsonArray answers) {
        int type = Util.integer(q, "QuestionTypeId", 0);
        JsonArray options = Util.arr(q, "Options");
        boolean given = false;
        for (JsonElement e : answers) {
            if (!e.isJsonObject()) throw new ApiException(400, "Each answer must be an object.");
            JsonObject a = e.getAsJsonObject();
            Integer optionId = Util.integer(a, "OptionId");
            String text = Util.str(a, "AnswerText");
            if (optionId != null) {
                JsonObject option = Util.findBy(options, "OptionId", optionId);
                if (option == null) throw new ApiException(400, "Option " + optionId + " does not belong to this question.");
                Integer category = Util.integer(a, "CategoryId");
                if (category != null && !category.equals(Util.integer(option, "CategoryId"))) {
                    throw new ApiException(400, "Option " + optionId + " is not in category " + category + ".");
                }
                given = true;
            }
            Integer unitId = Util.integer(a, "UnitId");
            if (unitId != null && Util.findBy(Util.arr(q, "Units"), "UnitId", unitId) == null) {
                throw new ApiException(400, "Unit " + unitId + " does not belong to this question.");
            }
            if (text != null && !text.trim().isEmpty()) {
                String t = text.trim();
                if (type == 5 && !t.matches("-?\\d+([.,]\\d+)?")) throw new ApiException(400, "The answer must be a number.");
                if (type == 9 && !Util.matchesPattern(t, "yyyy-MM-dd'T'HH:mm:ss")) throw new ApiException(400, "The answer must be a date and time.");
                if (type == 10 && !Util.matchesPattern(t, "yyyy-MM-dd")) throw new ApiException(400, "The answer must be a date.");
                given = true;
            }
        }
        if (Util.bool(q, "Required") && !given && type != 14) throw new ApiException(400, "An answer is required.");
        if (given && (type == 1 || type == 2 || type == 3 || type == 6 || type == 7 || type == 12)) {
            int chosen = 0;
            for (JsonElement e : answers) {
                if (Util.has(e.getAsJsonObject(), "OptionId")) chosen++;
            }
            if (chosen != 1) throw new ApiException(400, "Choose exactly one option.");
        }
    }

    private Object surveyImage(Req req) {
        JsonObject survey = typed(3, req.id(0));
        JsonObject q = question(survey, req.id(1));
        if (Util.integer(q, "QuestionTypeId", 0) != 13) throw new ApiException(400, "This question does not take an image.");
        Util.Part file = null;
        for (Util.Part part : Util.parseMultipart(req.body, req.header("Content-Type"))) {
            if (part.data != null && part.data.length > 0 && (file == null || "file".equals(part.name))) file = part;
        }
        if (file == null) throw new ApiException(400, "An image file is required.");
        String ext = file.fileName != null && file.fileName.contains(".")
                ? file.fileName.substring(file.fileName.lastIndexOf('.') + 1).toLowerCase(Locale.US) : "jpg";
        String name = "survey-" + itemId(survey) + "-" + req.id(1) + "-" + store.newId() + "." + ext;
        store.uploads.put(name, file.data);
        store.uploadTypes.put(name, file.contentType == null || file.contentType.equals("image/*")
                ? "image/" + (ext.equals("jpg") ? "jpeg" : ext) : file.contentType);
        store.record("surveyImages", req.user, Util.obj("SurveyId", itemId(survey), "QuestionId", req.id(1),
                "FileName", file.fileName, "StoredName", name, "ContentType", file.contentType, "Size", file.data.length));
        JsonArray answers = new JsonArray();
        answers.add(Util.obj("AnswerText", name, "AnswerDateUTC", Util.utcMillis(Instant.now())));
        return surveyAnswers(req, answers);
    }

    // ------------------------------------------------------------------ forms and agreements

    private JsonArray formFields(Store.User u, JsonObject form, JsonElement formId) {
        JsonArray fields = sorted(Util.arr(form, "Fields"), "FieldOrder");
        JsonArray last = u.formResults.get(itemId(form));
        for (JsonElement e : fields) {
            JsonObject f = e.getAsJsonObject();
            int fieldId = Util.integer(f, "FieldId");
            f.add("FormId", formId);
            JsonArray options = sorted(Util.arr(f, "Options"), "OptionOrder");
            for (JsonElement o : options) {
                o.getAsJsonObject().addProperty("FieldId", fieldId);
            }
            f.add("Options", options);
            if (last == null || Util.integer(f, "FieldTypeId", 0) == 27) continue;
            JsonArray optionIds = new JsonArray();
            for (JsonElement r : last) {
                JsonObject result = r.getAsJsonObject();
                if (Util.integer(result, "FieldId", 0) != fieldId) continue;
                if (Util.has(result, "OptionId")) optionIds.add(result.get("OptionId"));
                if (Util.has(result, "ResultText") && !Util.has(f, "ResultText")) f.add("ResultText", result.get("ResultText"));
            }
            if (optionIds.size() > 0) {
                f.add("OptionId", optionIds.get(0));
                f.add("OptionIds", optionIds);
            }
        }
        return fields;
    }

    private Object formFieldOptions(Req req) {
        for (JsonObject item : store.items.values()) {
            if (typeOf(item) != 13) continue;
            for (JsonElement e : formFields(req.user, item, item.get("ItemId"))) {
                if (Util.integer(e.getAsJsonObject(), "FieldId") == req.id(0)) return e.getAsJsonObject().get("Options");
            }
        }
        throw new ApiException(404, "Field " + req.id(0) + " was not found.");
    }

    private Object formResults(Req req) {
        JsonObject form = typed(13, req.id(0));
        JsonArray results = req.array();
        JsonArray fields = Util.arr(form, "Fields");
        JsonObject errors = new JsonObject();
        for (JsonElement e : results) {
            Integer fieldId = Util.integer(e.getAsJsonObject(), "FieldId");
            if (fieldId == null || Util.findBy(fields, "FieldId", fieldId) == null) {
                UserHandlers.addError(errors, "results", "Field " + fieldId + " is not part of this form.");
            }
        }
        for (JsonElement fe : fields) {
            JsonObject f = fe.getAsJsonObject();
            int fieldId = Util.integer(f, "FieldId");
            int type = Util.integer(f, "FieldTypeId", 0);
            if (type == 15) continue;
            String text = null;
            List<Integer> optionIds = new ArrayList<>();
            for (JsonElement e : results) {
                JsonObject r = e.getAsJsonObject();
                if (Util.integer(r, "FieldId", -1) != fieldId) continue;
                if (text == null && Util.str(r, "ResultText") != null) text = Util.str(r, "ResultText").trim();
                if (Util.has(r, "OptionId")) optionIds.add(Util.integer(r, "OptionId"));
            }
            String label = Util.str(f, "Label");
            String key = "Field" + fieldId;
            boolean empty = (text == null || text.isEmpty()) && optionIds.isEmpty();
            if (empty) {
                if (Util.bool(f, "Required")) UserHandlers.addError(errors, key, "The " + label + " field is required.");
                continue;
            }
            String problem = fieldProblem(type, text, optionIds, Util.arr(f, "Options"));
            if (problem != null) UserHandlers.addError(errors, key, label + " " + problem);
        }
        if (errors.size() > 0) throw new ApiException(400, "The request is invalid.", errors);

        req.user.formResults.put(itemId(form), results.deepCopy());
        store.record("formResults", req.user, Util.obj("FormId", itemId(form), "Results", results.deepCopy()));
        store.complete(req.user, itemId(form));
        return Util.obj("FormId", itemId(form), "ResultCount", results.size());
    }

    /** What is wrong with a filled-in field, by the field type ids the app's form builder uses; null when fine. */
    private static String fieldProblem(int type, String text, List<Integer> optionIds, JsonArray options) {
        for (Integer id : optionIds) {
            if (Util.findBy(options, "OptionId", id) == null) return "has an option that does not belong to it.";
        }
        if (text == null || text.isEmpty()) return null;
        switch (type) {
            case 2:
                return text.matches("-?\\d+([.,]\\d+)?") ? null : "must be a number.";
            case 13:
                return text.replace(",", "").matches("\\$?-?\\d+(\\.\\d{1,2})?") ? null : "must be an amount.";
            case 7:
                return Util.matchesPattern(text, "M/d/yyyy") ? null : "must be a date (M/d/yyyy).";
            case 8:
                return Util.matchesPattern(text, "M/d/yyyy h:mm a") ? null : "must be a date and time (M/d/yyyy h:mm a).";
            case 9:
                return Util.matchesPattern(text, "h:mm a") ? null : "must be a time (h:mm a).";
            case 10:
            case 26:
                return text.matches("\\b[\\w.%-]+@[-.\\w]+\\.[A-Za-z]{2,4}\\b") ? null : "must be a valid e-mail address.";
            case 11:
            case 18:
                return text.matches("^((\\d{3}(\\-)?|\\(\\d{3}\\)\\s?)?\\d{3}(\\-)?|^\\d{3}(\\.)?\\d{3}\\3)\\d{4}$") ? null : "must be a valid phone number.";
            case 12:
                return text.matches("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]$") ? null : "must be a valid web address.";
            case 27:
                return text.length() >= 6 ? null : "must be at least 6 characters long.";
            default:
                return null;
        }
    }

    private Object agreementResponse(Req req) {
        JsonObject agreement = typed(6, req.id(0));
        JsonObject body = req.object();
        Integer bodyId = Util.integer(body, "AgreementId");
        int agreementId = Util.integer(agreement, "AgreementId", itemId(agreement));
        if (bodyId != null && bodyId != agreementId) throw new ApiException(400, "The AgreementId in the body does not match the path.");
        if (!Util.has(body, "Accepted")) throw new ApiException(400, "The Accepted field is required.");
        JsonObject stored = body.deepCopy();
        stored.addProperty("AgreementId", agreementId);
        req.user.agreementResponses.put(itemId(agreement), stored);
        store.record("agreementResponses", req.user, stored);
        if (Util.bool(body, "Accepted")) store.complete(req.user, itemId(agreement));
        return Util.obj("AgreementId", agreementId, "Accepted", Util.bool(body, "Accepted"));
    }
}
