// Stand-in for tc4revival.
package tc4revival.content;
public enum GolemMaterial { STRAW, WOOD, CLAY, STONE, IRON, THAUMIUM }
