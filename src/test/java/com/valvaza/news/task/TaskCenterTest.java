package com.valvaza.news.task;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctTask.activity.TaskCenterActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Before
    public void reset() throws Exception {
        StubServer.reset();
    }

    @Test
    public void explore() throws Exception {
        AppHost.logIn("12345678");
        Activity task = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), TaskCenterActivity.class));
        AppHost.waitFor(() -> false, 3000);
        System.out.println("TEXTS1:\n" + AppHost.texts(task.getWindow().getDecorView()));
        task.findViewById(R.id.tv_sign).performClick();
        AppHost.waitFor(() -> false, 3000);
        System.out.println("TEXTS2:\n" + AppHost.texts(task.getWindow().getDecorView()));
        RecyclerView newbie = task.findViewById(R.id.recycle_newbie);
        newbie.getChildAt(0).findViewById(R.id.tv_go2).performClick();
        Activity code = AppHost.followStart(task);
        AppHost.waitFor(() -> false, 2000);
        System.out.println("CODE1 " + code + "\n" + AppHost.texts(code.getWindow().getDecorView()));
        ((TextView) code.findViewById(R.id.editText)).setText("VZ999");
        code.findViewById(R.id.tvConfirm).performClick();
        AppHost.waitFor(() -> false, 2000);
        System.out.println("CODE2\n" + AppHost.texts(code.getWindow().getDecorView()));
        ((TextView) code.findViewById(R.id.editText)).setText("vz202");
        code.findViewById(R.id.tvConfirm).performClick();
        AppHost.waitFor(() -> false, 2000);
        System.out.println("CODE3\n" + AppHost.texts(code.getWindow().getDecorView()));
        System.out.println("STORE: " + StubServer.store().table("coin_records") + StubServer.store().table("invitations"));
    }
}
