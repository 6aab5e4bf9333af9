/*
 * A booked service as Gson reads it, with its name and amount both kept as strings. Parcelable
 * lets it be carried in a Parcel. writeToParcel and the Parcel constructor must use the same
 * order, name then amount, or the two values swap when read back.
 */
package com.example.gabaydentalclinic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A service booked in an appointment, with its amount. */
public class AppointmentService implements Parcelable {
    @SerializedName("service_name")
    private String serviceName;

    @SerializedName("amount")
    private String amount;

    protected AppointmentService(Parcel in) {
        serviceName = in.readString();
        amount = in.readString();
    }

    public String getServiceName() { return serviceName; }
    public String getAmount() { return amount; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceName);
        dest.writeString(amount);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * CREATOR is the static field Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AppointmentService> CREATOR = new Creator<AppointmentService>() {
        @Override
        public AppointmentService createFromParcel(Parcel in) { return new AppointmentService(in); }

        @Override
        public AppointmentService[] newArray(int size) { return new AppointmentService[size]; }
    };
}
