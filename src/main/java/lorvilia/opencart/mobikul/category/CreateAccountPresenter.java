/*
 * Validates a customer sign-up form and submits it, then records the new customer locally when the
 * server accepts it. The activity passes in the form binding, the checked radio-button ids and the
 * country and state ids through setters before calling submitRegistration. That method reads and
 * trims every field and runs one else-if chain of checks, so only the first failing field is
 * reported. When every check passes, it sends all values through ApiClient. The response callback
 * is rebuilt on each submission and reads the fullName and email fields, which are set just before
 * the request goes out.
 */
package lorvilia.opencart.mobikul.category;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;

import com.arrow_tech.android.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lorvilia.opencart.mobikul.CreateAccountActivity;
import lorvilia.opencart.mobikul.address.CreateAccountListener;
import lorvilia.opencart.mobikul.databinding.CreateAccountFormBinding;
import lorvilia.opencart.mobikul.binding.ConnectionChecker;
import lorvilia.opencart.mobikul.binding.LoadingDialog;
import lorvilia.opencart.mobikul.binding.LoginHandler;
import lorvilia.opencart.mobikul.binding.ValidationHelper;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback;
import lorvilia.opencart.mobikul.search.model.RegisterResponse;

/**
 * setBinding must be called before submitRegistration, because every field read, error message and
 * animation goes through binding.
 */
public class CreateAccountPresenter {
    private Activity activity;
    /**
     * Set to true at the start of each submission and cleared by the first scrollToHiddenField
     * call, whether or not that call scrolled, so a submission scrolls at most once.
     */
    private boolean scrollPending;
    private CreateAccountFormBinding binding;
    /**
     * selectedGenderId holds the view id of the checked gender button. gender is the 0 or 1 value
     * derived from it on each submission.
     */
    private int selectedGenderId, gender;
    private int selectedNewsletterId;
    private int newsletter;

    public CreateAccountPresenter(Activity activity) {
        this.activity = activity;
    }


    // Top offset of a view measured from its root view
    public int getTopInRoot(View v) {
        // getTop is relative to the direct parent, so the offsets are added up the parent chain
        // until the parent is the root. For example, a field at top 40 inside a container at top
        // 200 whose parent is the root gives 240.
        if (v.getParent() == v.getRootView())
            return(v.getTop());
        return (v.getTop() + getTopInRoot((View)v.getParent()));
    }

    public void setSelectedNewsletterId(int selectedNewsletterId) {
        this.selectedNewsletterId = selectedNewsletterId;
    }
    /**
     * Focuses ev and, if no part of it is currently visible, scrolls the ScrollView so that it
     * comes into view. It acts only while scrollPending is set, and scrollview must actually be a
     * ScrollView for the cast in the posted task.
     */
    public void scrollToHiddenField(final View scrollview, final View ev){
        if (scrollPending) {
            ev.requestFocus();
            Rect rect = new Rect();
            scrollview.getHitRect(rect);
            // getLocalVisibleRect refills rect with ev's own visible area and returns false only
            // when none of ev is on screen. A field that is partly visible is therefore left where
            // it is.
            if (!ev.getLocalVisibleRect(rect)) {
                // The scroll is posted to the current thread's looper, so it runs after
                // submitRegistration has finished setting errors and focus.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The scroll target is the field's offset inside the ScrollView, less a
                        // 120-pixel margin. For example, a field at 900 and a ScrollView at 100
                        // give 800, so the view scrolls to 680.
                        int scrollDiff = getTopInRoot(ev) - getTopInRoot(scrollview);
                        ((ScrollView) scrollview).smoothScrollTo(0, scrollDiff - 120);
                    }
                });
            }
        }
        // This is cleared on every call, including calls made while the flag was already false.
        scrollPending = false;
    }
    private String countryId;
    private String stateId;

    public void submitRegistration(View view, final CreateAccountListener listener) {
        // A new callback replaces the previous one on each submission, so it always pairs with the
        // latest fullName and email.
        registerCallback = new Callback<RegisterResponse>() {
            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                LoadingDialog.LoadingDialogs.dismiss();
                new LoginHandler().showError(activity, activity.getString(R.string.something_went_wrong));
            }

            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                LoadingDialog.LoadingDialogs.dismiss();
                // Retrofit gives a null body for unsuccessful HTTP responses, so those responses
                // are reported as a generic error.
                if (response.body() == null) {
                    new LoginHandler().showError(activity, activity.getString(R.string.something_went_wrong));
                } else if (response.body().getSuccess() != 1) {
                    new LoginHandler().handleSuccess(activity, response.body().getMessage());
                } else {
                    // On success the logged-in flag, the customer id as a string, the combined
                    // first and last name under the first-name key, and the email are saved. These
                    // values come from the outer fields set at submission time.
                    ConnectionChecker.instance.setPreference(activity, AppConstants.instance.getPreferenceName(), AppConstants.instance.getLoggedInKey(), true);
                    ConnectionChecker.instance.setPreference(activity, AppConstants.instance.getPreferenceName(), AppConstants.instance.getCustomerIdKey(), String.valueOf(response.body().getCustomerId()));
                    ConnectionChecker.instance.setPreference(activity, AppConstants.instance.getPreferenceName(), AppConstants.instance.getFirstNameKey(), fullName);
                    ConnectionChecker.instance.setPreference(activity, AppConstants.instance.getPreferenceName(), AppConstants.instance.getEmailKey(), email);
                    ConnectionChecker.instance.setToken(activity, response.body().getToken());
                    LoadingDialog loadingDialog = new LoadingDialog();
                    // The dialog receives CreateAccountActivity.isCheckout, which is read at the
                    // moment the response arrives.
                    loadingDialog.showDialog(activity, "Continue", response.body().getMessage(), activity.getResources().getString(R.string.register), CreateAccountActivity.isCheckout);
                }

            }
        };
        String firstName = binding.firstNameField.getText().toString().trim();
        String lastName = binding.lastNameField.getText().toString().trim();
        String email = binding.emailField.getText().toString().trim();
        String telephone = binding.telephoneField.getText().toString().trim();
        String companyName = binding.companyField.getText().toString().trim();
        String address2 = binding.address2Field.getText().toString().trim();
        String address = binding.address1Field.getText().toString().trim();
        String fax = binding.faxField.getText().toString().trim();
        String cityName = binding.cityField.getText().toString().trim();
        String zip = binding.postcodeField.getText().toString().trim();
        String password = binding.passwordField.getText().toString().trim();
        String confirmPassword = binding.confirmPasswordField.getText().toString().trim();
        boolean privacy = binding.privacyCheckbox.isChecked();
        boolean validate = true;
        // The newsletter value is reset to 0 on each submission and becomes 1 only when the
        // selected radio id matches the newsletterYes button.
        newsletter = 0;
        if (selectedNewsletterId == binding.newsletterYes.getId())
            newsletter = 1;
        // Gender too is reset on every submission and becomes 1 only for the male option.
        gender = 0;
        if (selectedGenderId == binding.genderMale.getId()) {
            gender = 1;
        }
        // The first invalid field is scrolled into view.
        scrollPending = true;
        // Each invalid field is shaken horizontally to draw attention to it
        if (firstName.matches("") || ValidationHelper.containsInvalidChars(firstName)) {
            binding.firstNameField.requestFocus();
            binding.firstNameField.setError(activity.getString(R.string.fname_is_required));
            scrollToHiddenField(binding.scrollView, binding.firstNameField);
            ObjectAnimator.ofFloat(binding.firstNameField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (firstName.length() < 1 || firstName.length() > 32) {
            binding.firstNameField.requestFocus();
            binding.firstNameField.setError(activity.getString(R.string.first_name_length));
            scrollToHiddenField(binding.scrollView, binding.firstNameField);
            ObjectAnimator.ofFloat(binding.firstNameField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (lastName.matches("") || ValidationHelper.containsInvalidChars(lastName)) {
            binding.lastNameField.requestFocus();
            binding.lastNameField.setError(activity.getString(R.string.lname_is_required));
            scrollToHiddenField(binding.scrollView, binding.lastNameField);
            ObjectAnimator.ofFloat(binding.lastNameField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (lastName.length() < 1 || lastName.length() > 32) {
            binding.lastNameField.requestFocus();
            binding.lastNameField.setError(activity.getString(R.string.last_name_length));
            scrollToHiddenField(binding.scrollView, binding.lastNameField);
            ObjectAnimator.ofFloat(binding.lastNameField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (email.matches("")) {
            binding.emailField.requestFocus();
            binding.emailField.setError(activity.getResources().getString(R.string.email_is_required));
            scrollToHiddenField(binding.scrollView, binding.emailField);
            ObjectAnimator.ofFloat(binding.emailField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (!ValidationHelper.isValidEmail(email)) {
            binding.emailField.requestFocus();
            binding.emailField.setError(activity.getResources().getString(R.string.enter_valid_email));
            scrollToHiddenField(binding.scrollView, binding.emailField);
            ObjectAnimator.ofFloat(binding.emailField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (binding.emailField.getTag() != null && binding.emailField.getTag().toString().equals("1")) {
            binding.emailField.requestFocus();
            binding.emailField.setError(activity.getResources().getString(R.string.email_already_exit));
            scrollToHiddenField(binding.scrollView, binding.emailField);
            ObjectAnimator.ofFloat(binding.emailField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (email.length() < 1 || email.length() > 96) {
            binding.emailField.requestFocus();
            binding.emailField.setError(activity.getResources().getString(R.string.email_length));
            scrollToHiddenField(binding.scrollView, binding.emailField);
            ObjectAnimator.ofFloat(binding.emailField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (!(telephone.length() > 3 && telephone.length() < 32)) {
            binding.telephoneField.setError(activity.getResources().getString(R.string.number_error));
            binding.telephoneField.requestFocus();
            ObjectAnimator.ofFloat(binding.telephoneField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (address.matches("") || ValidationHelper.containsInvalidChars(address)) {
            binding.address1Field.requestFocus();
            binding.address1Field.setError(activity.getResources().getString(R.string.street_address_is_required));
            scrollToHiddenField(binding.scrollView, binding.address1Field);
            ObjectAnimator.ofFloat(binding.address1Field, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (address.length() < 3 || address.length() > 128) {
            binding.address1Field.requestFocus();
            binding.address1Field.setError(activity.getResources().getString(R.string.address_length));
            scrollToHiddenField(binding.scrollView, binding.address1Field);
            ObjectAnimator.ofFloat(binding.address1Field, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (cityName.matches("") || ValidationHelper.containsInvalidChars(cityName)) {
            binding.cityField.requestFocus();
            binding.cityField.setError(activity.getResources().getString(R.string.city_address_is_required));
            scrollToHiddenField(binding.scrollView, binding.cityField);
            ObjectAnimator.ofFloat(binding.cityField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (cityName.length() < 2 || cityName.length() > 128) {
            binding.cityField.requestFocus();
            binding.cityField.setError(activity.getResources().getString(R.string.city_length));
            scrollToHiddenField(binding.scrollView, binding.cityField);
            ObjectAnimator.ofFloat(binding.cityField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (zip.matches("") || ValidationHelper.containsInvalidChars(zip)) {
            binding.postcodeField.requestFocus();
            binding.postcodeField.setError(activity.getResources().getString(R.string.zip_is_required));
            scrollToHiddenField(binding.scrollView, binding.postcodeField);
            validate = false;
        } else if (zip.length() < 1 || zip.length() > 10) {
            binding.postcodeField.requestFocus();
            binding.postcodeField.setError(activity.getResources().getString(R.string.postcode_length));
            scrollToHiddenField(binding.scrollView, binding.postcodeField);
            validate = false;
        } else if (password.matches("")) {
            binding.passwordField.requestFocus();
            binding.passwordLayout.setError(activity.getResources().getString(R.string.password) + " " + activity.getResources().getString(R.string.is_require_text));
            scrollToHiddenField(binding.scrollView, binding.passwordField);
            ObjectAnimator.ofFloat(binding.passwordField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (password.length() < 4) {
            binding.passwordField.requestFocus();
            binding.passwordLayout.setError(activity.getResources().getString(R.string.password_alert_password_length));
            scrollToHiddenField(binding.scrollView, binding.passwordField);
            ObjectAnimator.ofFloat(binding.passwordField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (password.length() < 4 || password.length() > 32) {
            binding.passwordField.requestFocus();
            binding.passwordLayout.setError(activity.getResources().getString(R.string.password_length));
            scrollToHiddenField(binding.scrollView, binding.passwordField);
            ObjectAnimator.ofFloat(binding.passwordField, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (confirmPassword.matches("")) {
            // This clears any password error left from an earlier submission once the password
            // itself has passed.
            binding.passwordLayout.setErrorEnabled(false);
            binding.confirmPasswordLayout.requestFocus();
            binding.confirmPasswordLayout.setError(activity.getResources().getString(R.string.confirm_password) + " " + activity.getResources().getString(R.string.is_require_text));
            scrollToHiddenField(binding.scrollView, binding.confirmPasswordField);
            ObjectAnimator.ofFloat(binding.confirmPasswordLayout, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (!password.equals(confirmPassword)) {
            binding.confirmPasswordLayout.requestFocus();
            binding.confirmPasswordLayout.setError(activity.getResources().getString(R.string.password_shud_match));
            scrollToHiddenField(binding.scrollView, binding.confirmPasswordField);
            ObjectAnimator.ofFloat(binding.confirmPasswordLayout, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
        } else if (!privacy) {
            // The privacy box is not scrolled to. Its failure is reported through a handleSuccess
            // message instead of a field error.
            binding.confirmPasswordLayout.setErrorEnabled(false);
            binding.privacyCheckbox.requestFocus();
            ObjectAnimator.ofFloat(binding.privacyCheckbox, "translationX", 0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F).setDuration(1400L).start();
            validate = false;
            new LoginHandler().handleSuccess(activity, activity.getString(R.string.select_i_have_read_and_agree_to_the_privacy_policy_));
        }

        // validate stays true only if every branch of the chain was skipped.
        if (validate) {
            // newsLetterValue is always the field's current text, whether or not the checkbox is
            // checked or the field is visible.
            String newsLetterValue = binding.newsletterField.getText().toString();
            if (binding.newsletterCheckbox.isChecked() && binding.newsletterField.getVisibility() == View.VISIBLE) {
                newsLetterValue = binding.newsletterField.getText().toString();
            }
            // newsletterCheck reflects the checkbox, while the newsletter variable reflects the
            // radio selection. Both are sent.
            String newsletterCheck = "0";
            if (binding.newsletterCheckbox.isChecked()) {
                newsletterCheck = "1";
            }
            // The progress dialog shown here is dismissed through LoadingDialog.LoadingDialogs in
            // both callback paths.
            new LoadingDialog().showProgress(activity);
            // These fields must be set before register is called, because the callback reads them
            // to store the customer's name and email.
            fullName = firstName + " " + lastName;
            this.email = email;
            // countryId and stateId go through String.valueOf, so if their setters were never
            // called the request carries the text "null".
            ApiClient.INSTANCE.register(activity, String.valueOf(gender), firstName, lastName, email,
                    telephone, companyName, address2, address, fax, cityName, zip, String.valueOf(countryId), String.valueOf(stateId),
                    password, String.valueOf(newsletter), "1", newsletterCheck, newsLetterValue, new RetrofitCustomCallback<RegisterResponse>(registerCallback, activity));


        }

    }

    /**
     * This holds the handler built in submitRegistration and wrapped in a RetrofitCustomCallback
     * for each request.
     */
    private Callback<RegisterResponse> registerCallback;
    /**
     * These are copies of the submitted name and email, kept for the success callback because the
     * local values are gone by the time it runs.
     */
    private String fullName, email;

    /**
     * The binding is stored without any check. A null binding makes submitRegistration fail on its
     * first field read.
     */
    public void setBinding(CreateAccountFormBinding binding) {
        this.binding = binding;


    }

    /**
     * The argument should be a view id, since it is compared with binding.genderMale.getId() when
     * the form is submitted.
     */
    public void setSelectedGenderId(int selectedGenderId) {
        this.selectedGenderId = selectedGenderId;
    }

    /**
     * The value is sent as the country id, and it stays null until this is called.
     */
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * The zone id is stored as stateId and sent with the registration as the state value.
     */
    public void setStateId(String zoneId) {
        this.stateId = zoneId;
    }

}
