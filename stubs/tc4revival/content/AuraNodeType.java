// Stand-in for tc4revival.
package tc4revival.content;
public enum AuraNodeType { NORMAL, UNSTABLE, DARK, TAINTED, HUNGRY, PURE }
