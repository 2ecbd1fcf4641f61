// Stand-in for tc4revival: crafting material kinds.
package tc4revival.content;
public enum MaterialType { QUICKSILVER }
