/*
 * Models one medication with IDs, names, strength, unit and dosage form, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the protected Parcel constructor must use
 * the same field order: MedicationId, UnitId, Unit, BrandName, GenericName, Strength,
 * DosageFormId, DosageForm. Integer fields get a presence byte so null survives; strings go
 * through writeString, which carries null itself.
 */
package com.talderix.Pacesetter.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The model class for Medication objects in the app.
 */
public class Medication implements Parcelable {

    public Medication() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 0x00 marks null with no int after it; 0x01 means the value follows.
        if (MedicationId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(MedicationId);
        }
        if (UnitId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(UnitId);
        }
        dest.writeString(Unit);
        dest.writeString(BrandName);
        dest.writeString(GenericName);
        dest.writeString(Strength);
        if (DosageFormId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(DosageFormId);
        }
        dest.writeString(DosageForm);
    }

    /**
     * Required by Parcelable; createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<Medication> CREATOR = new Creator<Medication>() {
        @Override
        public Medication createFromParcel(Parcel in) {
            return new Medication(in);
        }

        @Override
        public Medication[] newArray(int size) {
            return new Medication[size];
        }
    };

    Integer MedicationId;
    Integer UnitId;
    String Unit;
    String BrandName;
    String GenericName;
    String Strength;
    Integer DosageFormId;
    String DosageForm;

    /**
     * Reads in the exact order writeToParcel writes; any change must be made on both sides.
     */
    protected Medication(Parcel in) {
        MedicationId = in.readByte() == 0x00 ? null : in.readInt();
        UnitId = in.readByte() == 0x00 ? null : in.readInt();
        Unit = in.readString();
        BrandName = in.readString();
        GenericName = in.readString();
        Strength = in.readString();
        DosageFormId = in.readByte() == 0x00 ? null : in.readInt();
        DosageForm = in.readString();
    }

    public String getDisplayName() {
        // Gives the brand name, then strength and unit in parentheses. For example, brand X,
        // strength 10 and unit mg give X(10 mg). A null part prints as null.
        return String.format("%s(%s %s)", getBrandName(), getStrength(), getUnit());
    }

    /**
     * Unboxes MedicationId, so it throws NullPointerException while the field is null, as after
     * the no-argument constructor. getUnitId and getDosageFormId behave the same way.
     */
    public int getMedicationId() {
        return MedicationId;
    }

    public void setMedicationId(int medicationId) {
        this.MedicationId = medicationId;
    }

    public int getUnitId() {
        return UnitId;
    }

    public void setUnitId(int unitId) {
        this.UnitId = unitId;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        this.Unit = unit;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        this.BrandName = brandName;
    }

    public String getGenericName() {
        return GenericName;
    }

    public void setGenericName(String genericName) {
        this.GenericName = genericName;
    }

    public String getStrength() {
        return Strength;
    }

    public void setStrength(String strength) {
        this.Strength = strength;
    }

    public int getDosageFormId() {
        return DosageFormId;
    }

    public void setDosageFormId(int dosageFormId) {
        this.DosageFormId = dosageFormId;
    }

    public String getDosageForm() {
        return DosageForm;
    }

    public void setDosageForm(String dosageForm) {
        this.DosageForm = dosageForm;
    }
}
