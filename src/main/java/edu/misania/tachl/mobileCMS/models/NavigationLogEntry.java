/*
 * Records one navigation log entry: an id, the URL visited and the time of the entry. The time is
 * held three ways, as a Joda-Time DateTime and as two strings. Each form has its own setter, so
 * nothing keeps the three in agreement.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

    public class NavigationLogEntry implements Serializable {
        private int EntryId;

        public int getEntryId() {
            return EntryId;
        }

        public void setEntryId(int entryId) {
            EntryId = entryId;
        }

        private String URL;

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        /**
         * Uses the fully qualified Joda-Time type rather than an import. The name says UTC, but
         * the setter accepts a DateTime in any zone.
         */
        private org.joda.time.DateTime EntryDateUTC;

        public org.joda.time.DateTime getEntryDateUTC() {
            return EntryDateUTC;
        }

        public void setEntryDateUTC(org.joda.time.DateTime entryDateUTC) {
            EntryDateUTC = entryDateUTC;
        }

        private String EntryDateDTO;

        public String getEntryDateDTO() {
            return EntryDateDTO;
        }

        public void setEntryDateDTO(String entryDateDTO) {
            EntryDateDTO = entryDateDTO;
        }

        private String EntryDateCTZ;

        public String getEntryDateCTZ() {
            return EntryDateCTZ;
        }

        public void setEntryDateCTZ(String entryDateCTZ) {
            EntryDateCTZ = entryDateCTZ;
        }
    }
