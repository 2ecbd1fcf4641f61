// Stand-in for tc4revival: aura node brightness modifiers (none = null).
package tc4revival.content;
public enum AuraNodeModifier { BRIGHT, PALE, FADING }
