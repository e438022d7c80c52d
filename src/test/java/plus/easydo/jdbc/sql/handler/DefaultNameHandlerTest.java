/*
 * Checks DefaultNameHandler naming: UserInfo maps to table user_info with primary key id, and the
 * property createTime maps to column create_time.
 */
package plus.easydo.jdbc.sql.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DefaultNameHandlerTest {

    private final NameHandler nameHandler = new DefaultNameHandler();

    @Test
    void namesFollowUnderscoreRule() {
        assertEquals("user_info", nameHandler.getTableName("UserInfo"));
        assertEquals("id", nameHandler.getPrimaryName("UserInfo"));
        assertEquals("create_time", nameHandler.getColumnName("createTime"));
    }
}
