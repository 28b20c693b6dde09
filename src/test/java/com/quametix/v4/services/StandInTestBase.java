package com.quametix.v4.services;

import com.quametix.v4.client.QuametixClient;
import com.quametix.v4.stub.StandInServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/** Starts the stand-in API server in-process on a free port, with a client pointed at it. */
abstract class StandInTestBase {

    static StandInServer server;
    static QuametixClient client;

    @BeforeAll
    static void startServer() throws Exception {
        server = new StandInServer().start(0);
        client = clientBuilder().build();
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    static QuametixClient.Builder clientBuilder() {
        return QuametixClient.builder().apiKey("test_key").siteName("test-site")
                .baseUrl("http://127.0.0.1:" + server.getPort());
    }
}
