/*
 * Carries a TaskCallback and a variant byte. run() dispatches on the byte: values 0 to 6 pass the
 * callback to one of seven static helpers in CredentialProviderPlayServicesImpl, while 7 and every
 * other value report a CredentialException to the callback.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class ProviderCallbackTask implements Runnable {
    // Selects which callback action run() performs.
    public final byte variant;
    public final TaskCallback callback;

    public ProviderCallbackTask(TaskCallback taskCallback, byte b) {
        this.variant = b;
        this.callback = taskCallback;
    }

    @Override
    public final void run() {
        // Each case returns after one action, so exactly one action runs per call, and calling run
        // again repeats it.
        switch (this.variant) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(this.callback);
                return;
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(this.callback);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(this.callback);
                return;
            case 3:
                CredentialProviderPlayServicesImpl.$r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(this.callback);
                return;
            case 4:
                CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(this.callback);
                return;
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(this.callback);
                return;
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(this.callback);
                return;
            case 7:
                // Variant 7 reports that the selector UI could not be launched.
                this.callback.onError(new CredentialException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            // The default covers every other byte, including negative ones, and reports that no
            // provider data came back.
            default:
                this.callback.onError(new CredentialException("No provider data returned."));
                return;
        }
    }
}
