// Stand-in for Minecraft's OptionInstance.
package net.minecraft.client;

public class OptionInstance<T> {
    public T value;

    public T m_231551_() { return value; }
}
