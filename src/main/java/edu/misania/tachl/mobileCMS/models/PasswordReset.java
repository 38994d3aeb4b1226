/*
 * Holds only the email address for a password reset request, with no validation.
 */
package edu.misania.tachl.mobileCMS.models;

    public class PasswordReset {

        private String Email;

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }
    }
