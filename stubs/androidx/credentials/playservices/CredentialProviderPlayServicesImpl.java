// Stand-in for the Play-services credential provider: each posted lambda reports its own failure.
package androidx.credentials.playservices;

import unnamed.CredentialException;
import unnamed.TaskCallback;

public final class CredentialProviderPlayServicesImpl {
    public static void $r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(TaskCallback callback) {
        callback.onError(new CredentialException("Sign-in request failed."));
    }

    public static void $r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(TaskCallback callback) {
        callback.onError(new CredentialException("Sign-in intent could not be launched."));
    }

    public static void $r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(TaskCallback callback) {
        callback.onError(new CredentialException("Password save failed."));
    }

    public static void $r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(TaskCallback callback) {
        callback.onError(new CredentialException("Passkey creation failed."));
    }

    public static void $r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(TaskCallback callback) {
        callback.onError(new CredentialException("Credential retrieval failed."));
    }

    public static void $r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(TaskCallback callback) {
        callback.onError(new CredentialException("Credential state clearing failed."));
    }

    public static void $r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(TaskCallback callback) {
        callback.onError(new CredentialException("Play services are unavailable."));
    }
}
