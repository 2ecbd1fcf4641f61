// Stand-in for tc4revival: aura node types.
package tc4revival.content;
public enum AuraNodeType { NORMAL, UNSTABLE, DARK, TAINTED, HUNGRY, PURE }
