/*
 * Holds one appointment as Gson reads it from JSON and carries it between screens as a Parcelable:
 * AppointmentActivity reads it from its intent and forwards it to AddPaymentActivity. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, because a Parcel has no
 * field names. CREATOR is what Android uses to rebuild the object on the receiving side.
 */
package com.example.gabaydentalclinic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One appointment of retrieve-appointments.php, with its services and payments. */
public class RetrieveAppointment implements Parcelable {
    @SerializedName("appointment_id")
    private int appointmentId;

    @SerializedName("appointment_date")
    private String appointmentDate;

    @SerializedName("appointment_time")
    private String appointmentTime;

    @SerializedName("status")
    private String status;

    @SerializedName("payment_option")
    private String paymentOption;

    @SerializedName("confirmed_payment")
    private String confirmedPayment;

    @SerializedName("balance")
    private String balance;

    @SerializedName("services")
    private List<AppointmentService> services;

    /**
     * Used only through CREATOR; it reads in exactly the order writeToParcel wrote, so a new field
     * must be added at the same place in both methods.
     */
    protected RetrieveAppointment(Parcel in) {
        appointmentId = in.readInt();
        appointmentDate = in.readString();
        appointmentTime = in.readString();
        status = in.readString();
        paymentOption = in.readString();
        confirmedPayment = in.readString();
        balance = in.readString();
        // AppointmentService must itself be Parcelable for this; a null list written by
        // writeTypedList comes back as null here.
        services = in.createTypedArrayList(AppointmentService.CREATOR);
    }

    public int getAppointmentId() { return appointmentId; }
    public String getAppointmentDate() { return appointmentDate; }
    public String getAppointmentTime() { return appointmentTime; }
    public String getStatus() { return status; }
    public String getPaymentOption() { return paymentOption; }
    public String getConfirmedPayment() { return confirmedPayment; }
    public String getBalance() { return balance; }
    public List<AppointmentService> getServices() { return services; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appointmentId);
        dest.writeString(appointmentDate);
        dest.writeString(appointmentTime);
        dest.writeString(status);
        dest.writeString(paymentOption);
        dest.writeString(confirmedPayment);
        dest.writeString(balance);
        dest.writeTypedList(services);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<RetrieveAppointment> CREATOR = new Creator<RetrieveAppointment>() {
        @Override
        public RetrieveAppointment createFromParcel(Parcel in) { return new RetrieveAppointment(in); }

        @Override
        public RetrieveAppointment[] newArray(int size) { return new RetrieveAppointment[size]; }
    };
}
