// Stand-in for tc4revival: golem body materials.
package tc4revival.content;
public enum GolemMaterial { STRAW, WOOD, CLAY, STONE, IRON, THAUMIUM }
