/*
 * Two variants, SELF and BUSINESS; FileUtil.source holds SELF.
 */
package app.statussaver;

public enum WhatsAppVariant {
    SELF,
    BUSINESS
}
