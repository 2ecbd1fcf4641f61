// Stand-in for tc4revival.
package tc4revival.content;
public enum MaterialType { QUICKSILVER }
