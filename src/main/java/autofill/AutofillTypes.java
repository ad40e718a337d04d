/*
 * Passes a fixed list of autofill hint names to d_2.a once, during class initialization, in the
 * order written. The results for password, email address and phone number are kept in public
 * static fields. Every other call runs but its result is not stored.
 */
package autofill;

import app.update.ui.d_2;

import autofill.f_2;

public final class AutofillTypes {
    public static final f_2 EmailAddress;
    /**
     * Static initializers run in textual order, so INSTANCE is created before the static block
     * assigns Password, EmailAddress and PhoneNumber.
     */
    public static final AutofillTypes INSTANCE = new AutofillTypes();
    public static final f_2 Password;
    public static final f_2 PhoneNumber;

    static {
        // The result of this call and of each unassigned call below is dropped, but the calls
        // still run in sequence.
        d_2.a("username");
        Password = d_2.a("password");
        EmailAddress = d_2.a("emailAddress");
        d_2.a("newUsername");
        d_2.a("newPassword");
        d_2.a("postalAddress");
        d_2.a("postalCode");
        d_2.a("creditCardNumber");
        d_2.a("creditCardSecurityCode");
        d_2.a("creditCardExpirationDate");
        d_2.a("creditCardExpirationMonth");
        d_2.a("creditCardExpirationYear");
        d_2.a("creditCardExpirationDay");
        d_2.a("addressCountry");
        d_2.a("addressRegion");
        d_2.a("addressLocality");
        d_2.a("streetAddress");
        d_2.a("extendedAddress");
        d_2.a("extendedPostalCode");
        d_2.a("personName");
        d_2.a("personGivenName");
        d_2.a("personFamilyName");
        d_2.a("personMiddleName");
        d_2.a("personMiddleInitial");
        d_2.a("personNamePrefix");
        d_2.a("personNameSuffix");
        PhoneNumber = d_2.a("phoneNumber");
        d_2.a("phoneNumberDevice");
        d_2.a("phoneCountryCode");
        d_2.a("phoneNational");
        d_2.a("gender");
        d_2.a("birthDateFull");
        d_2.a("birthDateDay");
        d_2.a("birthDateMonth");
        d_2.a("birthDateYear");
        d_2.a("smsOTPCode");
    }
}
