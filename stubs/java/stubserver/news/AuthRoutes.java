// Stand-in server: accounts. Codes sent by SMS or email are kept per account and checked once at
// login, registration, password reset and binding; a login issues the token later calls carry.
package stubserver.news;

import com.google.gson.JsonObject;

import stubserver.ApiError;
import stubserver.NewsApi;
import stubserver.Req;

import java.security.SecureRandom;

import static stubserver.news.NewsStore.b;
import static stubserver.news.NewsStore.s;

public final class AuthRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final int MIN_PASSWORD = 6;

    private AuthRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/code/common/areaList", r -> NewsStore.array(st.objects("areaCodes")));
        api.on("common/ext/checkExist", r -> {
            String account = r.str("accountName");
            if (account.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "Please enter a phone number or email");
            }
            JsonObject o = new JsonObject();
            o.addProperty("exist", st.findUserByAccount(account) != null);
            o.addProperty("appVerificationVersion", "");
            return o;
        });
        api.on("common/getSmsCode", r -> sendCode(st, r, r.str("mobile")));
        api.on("email/common/get_email_code", r -> sendCode(st, r, r.str("email")));
        api.on("login/loginByMobileOrEmail", r -> login(st, r));
        api.on("login/token", r -> login(st, r));
        api.on("login/thirdLogin", r -> {
            String type = r.str("accountType").toUpperCase();
            String thirdId = r.first("username", "email");
            if (type.isEmpty() || thirdId.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "Sign-in with this account failed");
            }
            JsonObject user = null;
            for (JsonObject u : st.users.values()) {
                if (thirdId.equals(s(u, "third_" + type))) {
                    user = u;
                }
            }
            if (user == null) {
                user = newUser(st, r.str("nickName").isEmpty() ? "Reader" : r.str("nickName"));
                user.addProperty("email", r.str("email"));
                user.addProperty("avatar", r.str("avatar"));
                user.addProperty("third_" + type, thirdId);
            }
            return tokenAnswer(st, user);
        });
        api.on("user/userInit", r -> loginInit(st.requireUser(r)));
        api.on("login/registerAccount", r -> {
            JsonObject me = st.user(r);
            if (me != null && r.str("password").isEmpty()) {
                // a logged-in user without a password binds the phone or email to the account
                String field = r.str("mobile").isEmpty() ? "email" : "mobile";
                bind(st, r, field, r.str(field));
                return new JsonObject();
            }
            String account = r.first("accountName", "mobile", "email");
            if (account.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "Please enter a phone number or email");
            }
            if (st.findUserByAccount(account) != null) {
                throw new ApiError(ApiError.CONFLICT, "This account is already registered");
            }
            String password = r.str("password");
            if (password.length() < MIN_PASSWORD) {
                throw new ApiError(ApiError.BAD_REQUEST, "The password needs at least " + MIN_PASSWORD + " characters");
            }
            useCode(st, account, r.str("smsCode"));
            JsonObject user = newUser(st, r.first("nickName", "userName"));
            user.addProperty("userName", r.first("userName", "nickName"));
            user.addProperty(account.contains("@") ? "email" : "mobile", account);
            user.addProperty("areaCode", r.str("areaCode"));
            user.addProperty("password", password);
            return new JsonObject();
        });
        api.on("common/resetPwdBySmsCode", r -> {
            String account = r.first("mobile", "email");
            JsonObject user = st.findUserByAccount(account);
            if (user == null) {
                throw new ApiError(ApiError.NOT_FOUND, "This account is not registered");
            }
            String password = r.str("newPassword");
            if (password.length() < MIN_PASSWORD) {
                throw new ApiError(ApiError.BAD_REQUEST, "The password needs at least " + MIN_PASSWORD + " characters");
            }
            useCode(st, account, r.str("smsCode"));
            user.addProperty("password", password);
            return new JsonObject();
        });
        api.on("v2/thirdTemp/token", r -> {
            String userId = st.tokens.get(r.str("token"));
            if (userId == null) {
                throw new ApiError(ApiError.NOT_LOGGED_IN, "Please log in first");
            }
            return st.issueToken(st.users.get(userId));
        });
        api.on("user/cancelUser", r -> {
            JsonObject user = st.requireUser(r);
            String account = s(user, "mobile").isEmpty() ? s(user, "email") : s(user, "mobile");
            useCode(st, account, r.str("code"));
            user.addProperty("deleted", true);
            st.tokens.values().removeIf(s(user, "userId")::equals);
            return new JsonObject();
        });
        api.on("user/thirdBind", r -> {
            JsonObject user = st.requireUser(r);
            String type = r.str("accountType").toUpperCase();
            if (type.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "Nothing to bind");
            }
            if (r.str("accountName").isEmpty()) {
                // an empty account name unbinds the third-party account
                if (user.remove("third_" + type) == null) {
                    throw new ApiError(ApiError.NOT_FOUND, "This account is not bound");
                }
                return new JsonObject();
            }
            user.addProperty("third_" + type, r.str("accountName"));
            return new JsonObject();
        });
        api.on("user/bindMobile", r -> bind(st, r, "mobile", r.str("mobile")));
        api.on("user/bindEmail", r -> bind(st, r, "email", r.str("email")));
    }

    private static JsonObject sendCode(NewsStore st, Req r, String account) throws ApiError {
        if (account.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "Please enter a phone number or email");
        }
        String use = r.str("useType");
        JsonObject owner = st.findUserByAccount(account);
        if ("REG".equals(use) && owner != null) {
            throw new ApiError(ApiError.CONFLICT, "This account is already registered");
        }
        // a LOGIN code may go to a new account: the code login registers it
        if ("FIND".equals(use) && owner == null) {
            throw new ApiError(ApiError.NOT_FOUND, "This account is not registered");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        st.sentCodes.put(account.toLowerCase(), code);
        JsonObject me = st.user(r);
        if ("VERIFY".equals(use) && me != null) {
            // the number arrives encoded; the code goes to the logged-in user's own account
            st.sentCodes.put(s(me, "mobile").toLowerCase(), code);
            st.sentCodes.put(s(me, "email").toLowerCase(), code);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("exist", owner != null);
        o.addProperty("appVerificationVersion", "");
        return o;
    }

    /** Checks and consumes the code last sent to the account. */
    static void useCode(NewsStore st, String account, String code) throws ApiError {
        String sent = st.sentCodes.get(account.toLowerCase());
        if (sent == null || code.isEmpty() || !sent.equals(code)) {
            throw new ApiError(ApiError.BAD_REQUEST, "The verification code is wrong or has expired");
        }
        st.sentCodes.remove(account.toLowerCase());
    }

    private static JsonObject login(NewsStore st, Req r) throws ApiError {
        String account = r.first("username", "accountName", "mobile", "email");
        JsonObject user = st.findUserByAccount(account);
        boolean byPassword = "PWD".equals(r.str("loginType")) || !r.str("password").isEmpty();
        if (user == null && !byPassword && !account.isEmpty()) {
            // a code login of a new phone number or email registers it
            useCode(st, account, r.str("smsCode"));
            user = newUser(st, account.contains("@") ? account.substring(0, account.indexOf('@')) : account);
            user.addProperty(account.contains("@") ? "email" : "mobile", account);
            user.addProperty("areaCode", r.str("areaCode"));
            return tokenAnswer(st, user);
        }
        if (user == null) {
            throw new ApiError(ApiError.NOT_FOUND, "This account is not registered");
        }
        if (b(user, "deleted")) {
            throw new ApiError(ApiError.CONFLICT, "This account is being deleted");
        }
        if (byPassword) {
            if (r.str("password").isEmpty() || !r.str("password").equals(s(user, "password"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "The account or password is wrong");
            }
        } else {
            useCode(st, account, r.str("smsCode"));
        }
        return tokenAnswer(st, user);
    }

    private static JsonObject tokenAnswer(NewsStore st, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", st.issueToken(user));
        o.addProperty("appVerificationVersion", "");
        return o;
    }

    private static JsonObject bind(NewsStore st, Req r, String field, String value) throws ApiError {
        JsonObject user = st.requireUser(r);
        if (value.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "Please enter a phone number or email");
        }
        JsonObject other = st.findUserByAccount(value);
        if (other != null && other != user) {
            throw new ApiError(ApiError.CONFLICT, "This account is already bound to another user");
        }
        useCode(st, value, r.first("smsCode", "code"));
        user.addProperty(field, value);
        if ("mobile".equals(field)) {
            user.addProperty("areaCode", r.str("areaCode"));
        }
        return loginInit(user);
    }

    static JsonObject newUser(NewsStore st, String nickName) {
        JsonObject u = new JsonObject();
        String id = st.newId("u");
        u.addProperty("userId", id);
        u.addProperty("userName", nickName);
        u.addProperty("nickName", nickName);
        u.addProperty("mobile", "");
        u.addProperty("email", "");
        u.addProperty("areaCode", "");
        u.addProperty("avatar", "");
        u.addProperty("sex", "");
        u.addProperty("birthday", "");
        u.addProperty("areaId", "");
        u.addProperty("areaName", "");
        u.addProperty("integralValue", 0);
        u.addProperty("coins", 0);
        u.addProperty("isMember", false);
        u.addProperty("userType", "1");
        st.users.put(id, u);
        return u;
    }

    static JsonObject loginInit(JsonObject user) {
        return NewsStore.pick(user, "userId", "userName", "nickName", "avatar", "email", "mobile", "isMember");
    }
}
