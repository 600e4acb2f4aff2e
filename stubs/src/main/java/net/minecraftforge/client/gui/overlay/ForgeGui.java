// Stand-in for Forge's class.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
