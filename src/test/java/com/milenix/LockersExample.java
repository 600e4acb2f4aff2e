package com.milenix;

import com.milenix.block.LockerBlock;
import com.milenix.block.LockerBlockEntity;
import com.milenix.client.ClientHidingState;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.ChestMenu;

/** Loads the mod, places a locker against a wall, opens it, hides in it and leaves. */
public final class LockersExample {
    public static void main(String[] args) throws Exception {
        Host host = new Host();
        LockerBlockEntity locker = host.lockerAgainstWall();
        System.out.println("placed: facing " + host.at(Host.LOCKER).m_61143_(LockerBlock.FACING) + ", centered "
                + host.at(Host.LOCKER).m_61143_(LockerBlock.CENTERED) + ", upper half "
                + host.at(Host.LOCKER.m_7494_()).m_61143_(LockerBlock.HALF));
        host.use(host.player, Host.LOCKER.m_7494_());
        ChestMenu menu = (ChestMenu) host.player.f_36096_;
        System.out.println("opened: " + locker.getDisplayName().text() + ", " + menu.rows * 9 + " slots");
        host.player.closeContainer();

        host.player.setShiftKeyDown(true);
        host.use(host.player, Host.LOCKER);
        System.out.println("hiding: " + ClientHidingState.hidden + " at " + position(host));
        BufferedImage frame = new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_RGB);
        new GuiGraphics(frame).m_280509_(0, 0, 1920, 1080, 0xFF87CEEB);
        Minecraft.m_91087_().renderOverlays(frame);
        new File("target").mkdirs();
        ImageIO.write(frame, "png", new File("target/hiding.png"));
        System.out.println("first-person frame saved as target/hiding.png");
        host.player.setShiftKeyDown(false);
        host.tick(10);
        host.player.setShiftKeyDown(true);
        host.tick(13);
        System.out.println("left: hiding " + ClientHidingState.hidden + ", at " + position(host));
        host.level.sounds.forEach(s -> System.out.println("sound: " + s.location()));
    }

    private static String position(Host host) {
        var p = host.player.m_20182_();
        return "(" + p.f_82479_ + ", " + p.f_82480_ + ", " + p.f_82481_ + ")";
    }
}
