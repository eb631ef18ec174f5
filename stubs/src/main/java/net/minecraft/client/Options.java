// Stand-in for Minecraft's Options.
package net.minecraft.client;

public class Options {
    /**
     * The value starts null here; Minecraft's option has a default.
     */
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>();

    public OptionInstance<Integer> m_231984_() { return renderDistance; }
}
