// Stand-in for tc4revival.
package tc4revival.content;
public enum AuraNodeModifier { BRIGHT, PALE, FADING }
