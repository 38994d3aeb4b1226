/*
 * Holds one medication assigned to a user: ids, quantities, adherence time thresholds, start and
 * end dates, creation and update stamps with zone IDs, the linked Medication, and its schedules
 * and grouped schedules. It also carries adherences, a Bluetooth device, a frequency and a dosage.
 * Gson uses the UserMedicationJsonAdapter named on the class for JSON, and the Parcelable methods
 * move instances between Android components. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order. getDisplayName and getBrand build display text from the
 * linked Medication, so it must be set before either is called.
 */
package com.talderix.Pacesetter.models;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.talderix.Pacesetter.serializers.UserMedicationJsonAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@JsonAdapter(UserMedicationJsonAdapter.class)
public class UserMedication implements Parcelable {

    /**
     * Reads back exactly what writeToParcel wrote, in the same order. Nullable numbers come as a
     * presence byte then the value, and each Date as a long with -1 for null. Zone IDs are plain
     * strings, the Medication is a tagged value, and each list sits behind a 0x01 presence byte.
     */
    protected UserMedication(Parcel in) {
        if (in.readByte() == 0) {
            UserMedicationId = null;
        } else {
            UserMedicationId = in.readInt();
        }
        if (in.readByte() == 0) {
            MedicationId = null;
        } else {
            MedicationId = in.readInt();
        }
        if (in.readByte() == 0) {
            TCMedicationId = null;
        } else {
            TCMedicationId = in.readInt();
        }
        if (in.readByte() == 0) {
            TimerCapInstanceId = null;
        } else {
            TimerCapInstanceId = in.readInt();
        }
        if (in.readByte() == 0) {
            Quantity = null;
        } else {
            Quantity = in.readDouble();
        }
        if (in.readByte() == 0) {
            QuantityPerDosage = null;
        } else {
            QuantityPerDosage = in.readDouble();
        }
        if (in.readByte() == 0) {
            QuantityRemaining = null;
        } else {
            QuantityRemaining = in.readDouble();
        }
        // The two adherence time differences are floats, unlike the double quantities, so
        // readFloat here must match writeFloat on the writing side.
        if (in.readByte() == 0) {
            FullAdherenceDosageTimeDifference = null;
        } else {
            FullAdherenceDosageTimeDifference = in.readFloat();
        }
        if (in.readByte() == 0) {
            PartialAdherenceDosageTimeDifference = null;
        } else {
            PartialAdherenceDosageTimeDifference = in.readFloat();
        }
        long tmpStartDate = in.readLong();
        StartDate = tmpStartDate != -1 ? new Date(tmpStartDate) : null;
        long tmpEndDate = in.readLong();
        EndDate = tmpEndDate != -1 ? new Date(tmpEndDate) : null;
        long tmpCreatedDateUTC = in.readLong();
        CreatedDateUTC = tmpCreatedDateUTC != -1 ? new Date(tmpCreatedDateUTC) : null;
        long tmpCreatedDateDTO = in.readLong();
        CreatedDateDTO = tmpCreatedDateDTO != -1 ? new Date(tmpCreatedDateDTO) : null;
        CreatedDateCTZ = in.readString();
        long tmpUpdatedDateUTC = in.readLong();
        UpdatedDateUTC = tmpUpdatedDateUTC != -1 ? new Date(tmpUpdatedDateUTC) : null;
        long tmpUpdatedDateDTO = in.readLong();
        UpdatedDateDTO = tmpUpdatedDateDTO != -1 ? new Date(tmpUpdatedDateDTO) : null;
        UpdatedDateCTZ = in.readString();
        // readValue needs a class loader that can find Medication. The object written by
        // writeValue must be of a type Parcel supports, such as Parcelable or Serializable, or
        // writing throws.
        Medication = (Medication) in.readValue(Medication.class.getClassLoader());
        // A fresh ArrayList is created only when the flag is 1. A null list therefore stays null,
        // and an empty list comes back empty rather than null.
        if (in.readByte() == 0x01) {
            Schedules = new ArrayList<>();
            in.readList(Schedules, Schedule.class.getClassLoader());
        } else {
            Schedules = null;
        }
        if (in.readByte() == 0x01) {
            GroupedSchedules = new ArrayList<>();
            in.readList(GroupedSchedules, ScheduleGroup.class.getClassLoader());
        } else {
            GroupedSchedules = null;
        }
    }

    /**
     * A field added here must be read at the same point in the Parcel constructor; a mismatch
     * shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (UserMedicationId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(UserMedicationId);
        }
        if (MedicationId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(MedicationId);
        }
        if (TCMedicationId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(TCMedicationId);
        }
        if (TimerCapInstanceId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(TimerCapInstanceId);
        }
        if (Quantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(Quantity);
        }
        if (QuantityPerDosage == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(QuantityPerDosage);
        }
        if (QuantityRemaining == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(QuantityRemaining);
        }
        if (FullAdherenceDosageTimeDifference == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(FullAdherenceDosageTimeDifference);
        }
        if (PartialAdherenceDosageTimeDifference == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(PartialAdherenceDosageTimeDifference);
        }
        // Each Date is written as epoch milliseconds with -1 standing for null, matching the -1
        // check in the reader.
        dest.writeLong(StartDate != null ? StartDate.getTime() : -1L);
        dest.writeLong(EndDate != null ? EndDate.getTime() : -1L);
        dest.writeLong(CreatedDateUTC != null ? CreatedDateUTC.getTime() : -1L);
        dest.writeLong(CreatedDateDTO != null ? CreatedDateDTO.getTime() : -1L);
        // Zone strings are written as stored, possibly null, rather than through the getters, so
        // the default-zone fallback is not baked into the parcel.
        dest.writeString(CreatedDateCTZ);
        dest.writeLong(UpdatedDateUTC != null ? UpdatedDateUTC.getTime() : -1L);
        dest.writeLong(UpdatedDateDTO != null ? UpdatedDateDTO.getTime() : -1L);
        dest.writeString(UpdatedDateCTZ);
        dest.writeValue(Medication);
        // The presence byte keeps a null list apart from an empty one; writeList then writes each
        // element as a tagged value.
        if (Schedules == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(Schedules);
        }
        if (GroupedSchedules == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(GroupedSchedules);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserMedication> CREATOR = new Parcelable.Creator<UserMedication>() {
        @Override
        public UserMedication createFromParcel(Parcel in) {
            return new UserMedication(in);
        }

        @Override
        public UserMedication[] newArray(int size) {
            return new UserMedication[size];
        }
    };

    /**
     * Leaves every field at its default: null for the object fields, and 0 for Frequency and
     * Dosage.
     */
    public UserMedication(){

    }

    Integer UserMedicationId;
    Integer MedicationId;
    Integer TCMedicationId;
    Integer TimerCapInstanceId;
    Double Quantity;
    Double QuantityPerDosage;
    Double QuantityRemaining;
    Float FullAdherenceDosageTimeDifference;
    Float PartialAdherenceDosageTimeDifference;
    Date StartDate;
    Date EndDate;
    Date CreatedDateUTC;
    Date CreatedDateDTO;
    String CreatedDateCTZ;
    Date UpdatedDateUTC;
    Date UpdatedDateDTO;
    String UpdatedDateCTZ;
    Medication Medication;
    List<Schedule> Schedules;
    List<ScheduleGroup> GroupedSchedules;
    /**
     * Adherences, BluetoothDevice, Frequency and Dosage are not part of the parcel, so an instance
     * rebuilt from a Parcel has them null or zero.
     */
    List<Adherence> Adherences;
    BluetoothDevice BluetoothDevice;
    /**
     * Frequency and Dosage are primitives, so they read as 0 until set and are never null.
     */
    int Frequency;
    double Dosage;

    public Integer getUserMedicationId() {
        return UserMedicationId;
    }

    public void setUserMedicationId(Integer userMedicationId) {
        UserMedicationId = userMedicationId;
    }

    public Integer getMedicationId() {
        return MedicationId;
    }

    public void setMedicationId(Integer medicationId) {
        MedicationId = medicationId;
    }

    public Integer getTCMedicationId() {
        return TCMedicationId;
    }

    public void setTCMedicationId(Integer TCMedicationId) {
        this.TCMedicationId = TCMedicationId;
    }

    public Integer getTimerCapInstanceId() {
        return TimerCapInstanceId;
    }

    public void setTimerCapInstanceId(Integer timerCapInstanceId) {
        TimerCapInstanceId = timerCapInstanceId;
    }

    public Double getQuantity() {
        return Quantity;
    }

    public void setQuantity(Double quantity) {
        Quantity = quantity;
    }

    public Double getQuantityPerDosage() {
        return QuantityPerDosage;
    }

    public void setQuantityPerDosage(Double quantityPerDosage) {
        QuantityPerDosage = quantityPerDosage;
    }

    public Double getQuantityRemaining() {
        return QuantityRemaining;
    }

    public void setQuantityRemaining(Double quantityRemaining) {
        QuantityRemaining = quantityRemaining;
    }

    public Float getFullAdherenceDosageTimeDifference() {
        return FullAdherenceDosageTimeDifference;
    }

    public void setFullAdherenceDosageTimeDifference(Float fullAdherenceDosageTimeDifference) {
        FullAdherenceDosageTimeDifference = fullAdherenceDosageTimeDifference;
    }

    public Float getPartialAdherenceDosageTimeDifference() {
        return PartialAdherenceDosageTimeDifference;
    }

    public void setPartialAdherenceDosageTimeDifference(Float partialAdherenceDosageTimeDifference) {
        PartialAdherenceDosageTimeDifference = partialAdherenceDosageTimeDifference;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public Date getCreatedDateUTC() {
        return CreatedDateUTC;
    }

    public void setCreatedDateUTC(Date createdDateUTC) {
        CreatedDateUTC = createdDateUTC;
    }

    public Date getCreatedDateDTO() {
        return CreatedDateDTO;
    }

    public void setCreatedDateDTO(Date createdDateDTO) {
        CreatedDateDTO = createdDateDTO;
    }

    /**
     * Falls back to the device's default zone ID when none is stored, so the result is never null
     * but can change with device settings.
     */
    public String getCreatedDateCTZ() {

        return CreatedDateCTZ != null ? CreatedDateCTZ : TimeZone.getDefault().getID();
    }

    public void setCreatedDateCTZ(String createdDateCTZ) {
        CreatedDateCTZ = createdDateCTZ;
    }

    public Date getUpdatedDateUTC() {
        return UpdatedDateUTC;
    }

    public void setUpdatedDateUTC(Date updatedDateUTC) {
        UpdatedDateUTC = updatedDateUTC;
    }

    public Date getUpdatedDateDTO() {
        return UpdatedDateDTO;
    }

    public void setUpdatedDateDTO(Date updatedDateDTO) {
        UpdatedDateDTO = updatedDateDTO;
    }

    public String getUpdatedDateCTZ() {

        // Uses the same default-zone fallback as getCreatedDateCTZ.
        return UpdatedDateCTZ != null ? UpdatedDateCTZ : TimeZone.getDefault().getID();
    }

    public void setUpdatedDateCTZ(String updatedDateCTZ) {
        UpdatedDateCTZ = updatedDateCTZ;
    }

    public Medication getMedication() {
        return Medication;
    }

    public void setMedication(Medication medication) {
        Medication = medication;
    }

    public List<Schedule> getSchedules() {
        return Schedules;
    }

    public void setSchedules(List<Schedule> schedules) {
        Schedules = schedules;
    }

    public List<ScheduleGroup> getGroupedSchedules() {
        return GroupedSchedules;
    }

    public void setGroupedSchedules(List<ScheduleGroup> groupedSchedules) {
        GroupedSchedules = groupedSchedules;
    }

    public List<Adherence> getAdherences() {
        return Adherences;
    }

    public void setAdherences(List<Adherence> adherences) {
        Adherences = adherences;
    }

    public BluetoothDevice getBluetoothDevice() {
        return BluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        BluetoothDevice = bluetoothDevice;
    }

    public int getFrequency() {
        return Frequency;
    }

    public void setFrequency(int frequency) {
        Frequency = frequency;
    }

    public double getDosage () { return Dosage; }

    public void setDosage(double dosage) {
        Dosage = dosage;
    }

    /**
     * Needs the Medication set, because getMedication() is dereferenced directly. Dosage is shown
     * with two decimals and frequency as an integer. For example, dosage 1.5 and frequency 2 give
     * the name, a line break, then "1.50 pill(s), 2 x/day". String.format uses the default locale,
     * so the decimal separator may be a comma.
     */
    public String getDisplayName (){

        return String.format("%s\n%.02f pill(s), %d x/day", getMedication().getDisplayName(), getDosage(), getFrequency());

    }

    public String getBrand (){

        // Also needs the Medication set. A null display name is formatted by %s as the text
        // "null".
        return String.format("%s", getMedication().getDisplayName());

    }
}
