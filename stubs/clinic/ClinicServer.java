/*
 * Stand-in for the clinic's PHP API, for the tests and the README's start command; not the clinic's
 * server. It serves the endpoints that the app calls under /api/ and the uploaded files under
 * /uploads/, keeps its data in memory and computes each answer from what it was sent. It prints
 * the OTPs that it makes, in place of mail and SMS, and confirms each payment as it receives it,
 * having no clinic staff. Its only seed is the clinic's list of services.
 */
package clinic;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import fi.iki.elonen.NanoHTTPD;

public class ClinicServer extends NanoHTTPD {
    private static final Gson GSON = new Gson();
    private static final List<String> HOURS = Arrays.asList("09:00", "10:00", "11:00", "13:00", "14:00", "15:00", "16:00");
    private static final String[][] SERVICES = {
            {"1", "Dental Check-up", "500.00", "Oral examination and consultation"},
            {"2", "Teeth Cleaning", "1000.00", "Scaling and polishing"},
            {"3", "Tooth Extraction", "1500.00", "Simple extraction of one tooth"},
            {"4", "Tooth Filling", "1200.00", "Composite filling of one tooth"},
    };
    private static final String[] PROFILE = {"first_name", "last_name", "age", "sex", "mobile_number", "address", "email", "occupation", "id_type"};

    private final Random random = new Random();
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final List<Appointment> appointments = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> resetOtps = new HashMap<>();

    private static class Appointment {
        int id;
        String clientId, date, time, paymentOption, note;
        String[] service;
        List<Payment> payments = new ArrayList<>();

        double paid() {
            return payments.stream().filter(p -> p.status.equals("Confirmed")).mapToDouble(p -> p.amount).sum();
        }

        double balance() {
            return Double.parseDouble(service[2]) - paid();
        }
    }

    private static class Payment {
        double amount;
        String method, status, proof;
        LocalDateTime date;
    }

    public ClinicServer() {
        super("127.0.0.1", 0);
    }

    /** Starts the server and points the app's addresses at it. */
    public static ClinicServer startForApp() throws IOException {
        ClinicServer server = new ClinicServer();
        server.start(SOCKET_READ_TIMEOUT, true);
        String base = "http://127.0.0.1:" + server.getListeningPort() + "/";
        System.setProperty("api.address", base + "api/");
        System.setProperty("image.address", base + "uploads/");
        return server;
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        try {
            Map<String, String> files = new HashMap<>();
            if (session.getMethod() == Method.POST) {
                session.parseBody(files);
            }
            Map<String, String> form = new HashMap<>(session.getParms());
            for (Map.Entry<String, String> file : files.entrySet()) {
                if (form.get(file.getKey()) == null && !file.getKey().equals("postData")) {
                    // NanoHTTPD keeps a multipart text part that has a content type (as Retrofit sends it) as a file.
                    form.put(file.getKey(), new String(Files.readAllBytes(Paths.get(file.getValue())), StandardCharsets.UTF_8));
                }
            }
            if (files.containsKey("postData")) {
                GSON.fromJson(files.get("postData"), JsonObject.class).entrySet()
                        .forEach(e -> form.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
            }
            String uri = session.getUri();
            byte[] upload = uri.startsWith("/uploads/") ? uploads.get(uri.substring(9)) : null;
            if (upload != null) {
                return newFixedLengthResponse(Response.Status.OK, "image/jpeg", new java.io.ByteArrayInputStream(upload), upload.length);
            }
            switch (uri) {
                case "/api/login.php": return login(form);
                case "/api/request-otp-mail.php": return requestOtp(form);
                case "/api/request-reset-password.php": return requestResetPassword(form);
                case "/api/reset-password.php": return resetOtps.remove(form.get("id"), form.get("otp"))
                        ? setPassword(form.get("id"), form.get("password"), form.get("confirm_password"))
                        : json("status", "error", "message", "Invalid OTP");
                case "/api/change-password.php": return changePassword(form);
                case "/api/add-user.php": return addUser(form, files);
                case "/api/update_profile.php": return updateProfile(form, files);
                case "/api/retrieve-service.php": return retrieveService();
                case "/api/get-available-times.php": return json("status", "success", "available_times", freeTimes(form.get("date")));
                case "/api/create-appointment.php": return createAppointment(form);
                case "/api/retrieve-appointments.php": return retrieveAppointments(form);
                case "/api/process-payment.php": return processPayment(form, files);
                case "/api/get-payment-detail.php": return paymentDetail(form);
                case "/api/retrieve-information.php": return retrieveInformation(form);
                default: return error(Response.Status.NOT_FOUND, "Not found: " + uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return error(Response.Status.INTERNAL_ERROR, "Server error: " + e);
        }
    }

    private Response login(Map<String, String> form) {
        Map<String, String> user = find("email", form.get("email_phone"));
        if (user == null) {
            user = find("mobile_number", form.get("email_phone"));
        }
        if (user == null || !user.get("password").equals(form.get("password"))) {
            return error(Response.Status.UNAUTHORIZED, "Invalid email/phone or password");
        }
        Map<String, String> shown = new LinkedHashMap<>(user);
        shown.remove("password");
        return json("status", "success", "message", "Welcome!", "user", shown);
    }

    private Response requestOtp(Map<String, String> form) {
        String userId = form.getOrDefault("user_id", ""), email = form.getOrDefault("email", "");
        Map<String, String> user = userId.isEmpty() ? find("email", email) : users.get(userId);
        if ("register".equals(form.get("request_type"))) {
            if (!email.contains("@")) {
                return json("success", "error", "message", "A valid email is required");
            }
            if (user != null) {
                return json("success", "error", "message", "Email is already registered");
            }
        } else if (user == null) {
            return json("success", "error", "message", userId.isEmpty() ? "Email not found" : "User not found");
        } else {
            email = user.get("email");
        }
        int otp = 100000 + random.nextInt(900000);
        System.out.println("[clinic stand-in] OTP for " + email + " " + form.getOrDefault("phone_number", "") + ": " + otp);
        return json("success", "success", "message", "OTP sent", "otp", otp);
    }

    private Response requestResetPassword(Map<String, String> form) {
        Map<String, String> user = find("mobile_number", form.get("phone"));
        if (user == null) {
            return json("success", "error", "message", "Phone number not found");
        }
        String otp = String.valueOf(100000 + random.nextInt(900000));
        System.out.println("[clinic stand-in] OTP for " + user.get("mobile_number") + ": " + otp);
        resetOtps.put(user.get("user_id"), otp);
        return json("success", "success", "message", "OTP sent", "id", user.get("user_id"));
    }

    private Response setPassword(String userId, String password, String confirm) {
        Map<String, String> user = users.get(userId);
        if (user == null) {
            return error(Response.Status.NOT_FOUND, "User not found");
        }
        if (password == null || password.isEmpty() || !password.equals(confirm)) {
            return error(Response.Status.BAD_REQUEST, "Passwords do not match");
        }
        user.put("password", password);
        return json("status", "success", "message", "Password changed");
    }

    private Response changePassword(Map<String, String> form) {
        Map<String, String> user = users.get(form.get("user_id"));
        if (user != null && !user.get("password").equals(form.get("old_password"))) {
            return error(Response.Status.BAD_REQUEST, "Old password is incorrect");
        }
        return setPassword(form.get("user_id"), form.get("new_password"), form.get("confirm_password"));
    }

    private Response addUser(Map<String, String> form, Map<String, String> files) throws IOException {
        for (String key : PROFILE) {
            if (form.getOrDefault(key, "").isEmpty()) {
                return json("status", "error", "message", key + " is required");
            }
        }
        if (find("email", form.get("email")) != null) {
            return json("status", "error", "message", "Email is already registered");
        }
        Map<String, String> user = new LinkedHashMap<>();
        user.put("user_id", String.valueOf(users.size() + 1));
        user.put("password", form.getOrDefault("password", ""));
        users.put(user.get("user_id"), user);
        return saveProfile(user, form, files, "Registration successful");
    }

    private Response updateProfile(Map<String, String> form, Map<String, String> files) throws IOException {
        Map<String, String> user = users.get(form.get("user_id"));
        if (user == null) {
            return json("status", "error", "message", "User not found");
        }
        Map<String, String> other = find("email", form.get("email"));
        if (other != null && other != user) {
            return json("status", "error", "message", "Email is already registered");
        }
        return saveProfile(user, form, files, "Profile updated");
    }

    private Response saveProfile(Map<String, String> user, Map<String, String> form, Map<String, String> files, String message) throws IOException {
        for (String key : PROFILE) {
            if (!form.getOrDefault(key, "").isEmpty()) {
                user.put(key, form.get(key));
            }
        }
        for (String image : new String[]{"profile_image", "id_image"}) {
            if (files.containsKey(image)) {
                user.put(image, upload(user.get("user_id") + "-" + image, files.get(image)));
            }
        }
        return json("status", "success", "message", message);
    }

    private Response retrieveService() {
        List<Map<String, String>> data = new ArrayList<>();
        for (String[] service : SERVICES) {
            data.add(Map.of("id", service[0], "name", service[1], "price", service[2], "description", service[3]));
        }
        return json("status", "success", "data", data);
    }

    private List<String> freeTimes(String date) {
        List<String> free = new ArrayList<>(HOURS);
        appointments.stream().filter(a -> a.date.equals(date)).forEach(a -> free.remove(a.time));
        return free;
    }

    private Response createAppointment(Map<String, String> form) {
        String[] service = Arrays.stream(SERVICES).filter(s -> s[0].equals(form.get("service_id"))).findFirst().orElse(null);
        if (!users.containsKey(form.get("client_id")) || service == null) {
            return json("status", "error", "message", "Unknown client or service");
        }
        if (form.get("appointment_date") == null || !freeTimes(form.get("appointment_date")).contains(form.get("appointment_time"))) {
            return json("status", "error", "message", "That time is not available");
        }
        Appointment appointment = new Appointment();
        appointment.id = appointments.size() + 1;
        appointment.clientId = form.get("client_id");
        appointment.service = service;
        appointment.date = form.get("appointment_date");
        appointment.time = form.get("appointment_time");
        appointment.paymentOption = form.getOrDefault("payment_option", "");
        appointment.note = form.getOrDefault("note", "");
        appointments.add(appointment);
        return json("status", "success", "message", "Appointment booked for " + appointment.date + " at " + appointment.time);
    }

    private Response retrieveAppointments(Map<String, String> form) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Appointment a : appointments) {
            if (a.clientId.equals(form.get("client_id"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("appointment_id", a.id);
                row.put("appointment_date", a.date);
                row.put("appointment_time", a.time);
                row.put("status", a.balance() <= 0 ? "Paid" : "Pending");
                row.put("payment_option", a.paymentOption);
                row.put("note", a.note);
                row.put("confirmed_payment", money(a.paid()));
                row.put("balance", money(a.balance()));
                row.put("services", List.of(Map.of("service_name", a.service[1], "amount", a.service[2])));
                data.add(row);
            }
        }
        return json("status", "success", "data", data);
    }

    private Response processPayment(Map<String, String> form, Map<String, String> files) throws IOException {
        Appointment appointment = appointment(form.get("appointment_id"));
        double amount;
        try {
            amount = Double.parseDouble(form.getOrDefault("amount_paid", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (appointment == null || amount <= 0 || !files.containsKey("payment_proof")) {
            return json("success", false, "message", "An appointment, an amount and a proof of payment are required");
        }
        Payment payment = new Payment();
        payment.amount = amount;
        payment.method = form.getOrDefault("payment_method", "");
        payment.status = "Confirmed";
        payment.date = LocalDateTime.now(ZoneOffset.UTC);
        payment.proof = upload("payment-" + appointment.id + "-" + (appointment.payments.size() + 1), files.get("payment_proof"));
        appointment.payments.add(payment);
        return json("success", true, "message", "Payment of " + money(amount) + " received and confirmed");
    }

    private Response paymentDetail(Map<String, String> form) {
        Appointment appointment = appointment(form.get("appointment_id"));
        if (appointment == null || appointment.payments.isEmpty()) {
            return error(Response.Status.NOT_FOUND, "No payment found");
        }
        Payment payment = appointment.payments.get(appointment.payments.size() - 1);
        return json("amount", money(payment.amount), "status", payment.status, "payment_method", payment.method,
                "payment_date", payment.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    private Response retrieveInformation(Map<String, String> form) {
        String today = LocalDate.now().toString(), next = "";
        double balance = 0;
        int current = 0;
        for (Appointment a : appointments) {
            if (a.clientId.equals(form.get("client_id"))) {
                balance += a.balance();
                if (a.date.compareTo(today) >= 0) {
                    current++;
                    next = next.isEmpty() || a.date.compareTo(next) < 0 ? a.date : next;
                }
            }
        }
        return json("status", "success", "total_balance", Math.round(balance), "total_current_appointments", current,
                "latest_appointment_date", next);
    }

    private Map<String, String> find(String key, String value) {
        return users.values().stream().filter(u -> u.get(key) != null && u.get(key).equals(value)).findFirst().orElse(null);
    }

    private Appointment appointment(String id) {
        return appointments.stream().filter(a -> String.valueOf(a.id).equals(id)).findFirst().orElse(null);
    }

    private String upload(String name, String tempFile) throws IOException {
        uploads.put(name + ".jpg", Files.readAllBytes(Paths.get(tempFile)));
        return name + ".jpg";
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.US, "%.2f", amount);
    }

    private static Response json(Object... keysAndValues) {
        Map<String, Object> body = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", GSON.toJson(body));
    }

    private static Response error(Response.Status status, String message) {
        Response response = json("status", "error", "message", message);
        response.setStatus(status);
        return response;
    }
}
