/*
 * Drives AlertService and AlertStatusService through the inherited client: the create, retrieve,
 * update and delete cycle of one alert; paging through list results; and how applicable alerts and
 * per-subscription statuses follow subscription scoping and status changes. Each test works only
 * with ids returned by create, never with fixed ids. The paging test compares its total with one
 * list call of limit 100 rather than with the three alerts it made, so alerts that already exist
 * do not break it.
 */
package com.quametix.v4.services;

import com.quametix.v4.models.alert.Alert;
import com.quametix.v4.models.alert.params.AlertCreateParams;
import com.quametix.v4.models.alert.params.AlertListParams;
import com.quametix.v4.models.alert.params.AlertUpdateParams;
import com.quametix.v4.models.alert.responses.AlertListResponse;
import com.quametix.v4.models.alertStatus.AlertStatus;
import com.quametix.v4.models.alertStatus.params.AlertStatusesForSubscriptionParams;
import com.quametix.v4.models.alertStatus.responses.AlertStatusesForSubscriptionResponse;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AlertServiceTest extends StandInTestBase {

    @Test
    void createRetrieveUpdateDelete() throws Exception {
        AlertService alerts = new AlertService(client);
        Alert created = alerts.create(AlertCreateParams.builder().name("Usage high").subscriptionId("sub_1").build()).getAlert();
        assertEquals("Usage high", created.getName());
        // No status is passed to create, so ENABLED is the status the service assigns by default.
        assertEquals(Alert.Status.ENABLED, created.getStatus());

        assertEquals(created, alerts.retrieve(created.getId()).getAlert());
        Alert updated = alerts.update(created.getId(),
                AlertUpdateParams.builder().status(AlertUpdateParams.Status.DISABLED).build()).getAlert();
        assertEquals(Alert.Status.DISABLED, updated.getStatus());
        // The update sent only a status, so the unchanged name shows that fields left unset are
        // kept rather than cleared.
        assertEquals("Usage high", updated.getName());

        assertEquals(created.getId(), alerts.delete(created.getId()).getAlert().getId());
        // After delete the id no longer resolves, and retrieve reports this by throwing
        // APIException rather than returning null.
        assertThrows(com.quametix.v4.exceptions.APIException.class, () -> alerts.retrieve(created.getId()));
    }

    @Test
    void listPagesThroughNextPage() throws Exception {
        AlertService alerts = new AlertService(client);
        for (String name : new String[] {"a", "b", "c"}) {
            alerts.create(AlertCreateParams.builder().name(name).build());
        }
        // Three alerts with a page size of 2 need at least two pages, so hasNextPage must be true
        // on the first.
        AlertListResponse page = alerts.list(AlertListParams.builder().limit(2).build());
        int seen = page.getList().size();
        assertTrue(page.hasNextPage());
        while (page.hasNextPage()) {
            page = page.nextPage();
            // Later pages must keep the limit of 2 from the first request.
            assertTrue(page.getList().size() <= 2);
            seen += page.getList().size();
        }
        assertEquals(alerts.list(AlertListParams.builder().limit(100).build()).getList().size(), seen);
        // Once hasNextPage is false, nextPage returns null rather than an empty page.
        assertNull(page.nextPage());
    }

    @Test
    void applicableAlertsAndStatusesFollowTheAlerts() throws Exception {
        AlertService alerts = new AlertService(client);
        AlertStatusService statuses = new AlertStatusService(client);
        // Two alerts are scoped to different subscriptions, and a third has no subscription. The
        // third is made with createAsync and joined so that the async path is covered too.
        String own = alerts.create(AlertCreateParams.builder().name("own").subscriptionId("sub_s").build()).getAlert().getId();
        String other = alerts.create(AlertCreateParams.builder().name("other").subscriptionId("sub_t").build()).getAlert().getId();
        String global = alerts.createAsync(AlertCreateParams.builder().name("global").build()).join().getAlert().getId();

        // The alerts that apply to sub_s must include its own alert and the unscoped one, and must
        // leave out the alert scoped to sub_t.
        List<String> applicable = ids(alerts.applicationAlertsForSubscription("sub_s").getList());
        assertTrue(applicable.containsAll(List.of(own, global)));
        assertFalse(applicable.contains(other));

        alerts.update(own, AlertUpdateParams.builder().status(AlertUpdateParams.Status.DISABLED).build());
        // A limit of 1 gives one status per page, so the loop below has to walk every page to find
        // the disabled alert wherever it falls.
        AlertStatusesForSubscriptionResponse first = statuses.alertStatusesForSubscription("sub_s",
                AlertStatusesForSubscriptionParams.builder().limit(1).build());
        List<AlertStatus> all = new java.util.ArrayList<>(first.getList());
        for (AlertStatusesForSubscriptionResponse page = first; page.hasNextPage(); ) {
            page = page.nextPage();
            all.addAll(page.getList());
        }
        // orElseThrow fails the test if no page returned a status for the sub_s alert.
        AlertStatus ownStatus = all.stream().filter(s -> s.getAlertId().equals(own)).findFirst().orElseThrow();
        assertEquals(AlertStatus.Status.DISABLED, ownStatus.getStatus());
        assertEquals("sub_s", ownStatus.getSubscriptionId());

        // The unscoped alert has statuses for both sub_s and sub_t. The alert scoped to sub_t has
        // exactly one, for sub_t.
        List<String> subscriptionsOfGlobal = statuses.alertStatusesForAlertAsync(global).join().getList().stream()
                .map(AlertStatus::getSubscriptionId).collect(Collectors.toList());
        assertTrue(subscriptionsOfGlobal.containsAll(List.of("sub_s", "sub_t")));
        assertEquals(List.of("sub_t"), statuses.alertStatusesForAlert(other).getList().stream()
                .map(AlertStatus::getSubscriptionId).collect(Collectors.toList()));
    }

    private static List<String> ids(List<Alert> list) {
        // Maps alerts to their ids, keeping list order.
        return list.stream().map(Alert::getId).collect(Collectors.toList());
    }
}
