package net.minecraft;

/** Stand-in for Minecraft's in-game HUD: the action bar and the chat print what they get. */
public class class_329 {
    private final ChatHud chat = new ChatHud();

    public void method_1758(class_2561 message, boolean tinted) {
        System.out.println("actionbar: " + message.method_10851());
    }

    public ChatHud method_1743() {
        return chat;
    }

    public static class ChatHud {
        public void method_1812(class_2561 message) {
            System.out.println("chat: " + message.method_10851());
        }
    }
}
