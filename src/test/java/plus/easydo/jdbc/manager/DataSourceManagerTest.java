/*
 * Integration tests that boot the example application and drive the /datasource HTTP endpoints
 * through MockMvc. They check responses by JSON path and check stored rows directly through the
 * mapper. Two tests call the service and the mapper's own statements directly. Rows are inserted
 * through the save helper and no test removes its own rows unless deletion is what it checks.
 * Filters therefore use distinct names, and counts are compared with the live total.
 */
package plus.easydo.jdbc.manager;

import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import plus.easydo.example.ExampleApplication;
import plus.easydo.jdbc.manager.entity.DataSourceManager;
import plus.easydo.jdbc.manager.mapper.DataSourceManagerMapper;
import plus.easydo.jdbc.manager.qo.DataSourceManagerQo;
import plus.easydo.jdbc.manager.service.DataSourceManagerService;

@SpringBootTest(classes = ExampleApplication.class)
@AutoConfigureMockMvc
class DataSourceManagerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private DataSourceManagerMapper mapper;

    @Autowired
    private DataSourceManagerService service;

    /**
     * Inserts a record with a fixed url and password but no username, and returns the id the
     * insert filled into the entity.
     */
    private String save(String sourceName) {
        DataSourceManager entity = DataSourceManager.builder().sourceName(sourceName).url("jdbc:h2:mem:x").password("secret").build();
        mapper.insert(entity);
        return entity.getId();
    }

    /**
     * Sets the JSON content type so the body is read as JSON.
     */
    private ResultActions send(MockHttpServletRequestBuilder request, String json) throws Exception {
        return mockMvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void addStoresRecordAndNeedsUrl() throws Exception {
        // Paging by the unique name added makes data[0] the record just posted, which shows the
        // url was stored.
        send(post("/datasource"), "{\"sourceName\":\"added\",\"url\":\"jdbc:h2:mem:a\"}").andExpect(jsonPath("$.code").value(200));
        send(post("/datasource/page"), "{\"sourceName\":\"added\"}").andExpect(jsonPath("$.data[0].url").value("jdbc:h2:mem:a"));
        // A body without url fails the Insert group and is answered with 400.
        send(post("/datasource"), "{\"sourceName\":\"x\"}").andExpect(status().isBadRequest());
    }

    @Test
    void editKeepsFieldsNotSentAndNeedsId() throws Exception {
        String id = save("before");
        // Only id and name are sent. The asserts below show that the url stays and an update time
        // is stamped, so unsent fields do not overwrite stored values.
        send(put("/datasource"), "{\"id\":\"" + id + "\",\"sourceName\":\"after\"}").andExpect(jsonPath("$.code").value(200));
        DataSourceManager edited = mapper.selectById(id);
        assertEquals("after", edited.getSourceName());
        assertEquals("jdbc:h2:mem:x", edited.getUrl());
        assertNotNull(edited.getUpdateTime());
        // A body without id fails the Update group and is answered with 400.
        send(put("/datasource"), "{\"sourceName\":\"x\"}").andExpect(status().isBadRequest());
    }

    @Test
    void pageGivesOnePageAndTotalOfMatches() throws Exception {
        save("paged-1");
        save("paged-2");
        save("paged-3");
        // Three matches at two per page leave one record on page 2, while total still counts all
        // 3.
        send(post("/datasource/page"), "{\"pageNum\":2,\"pageSize\":2,\"sourceName\":\"paged\"}")
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.total").value(3));
    }

    @Test
    void listGivesEveryRecordOrTheMatchingOnes() throws Exception {
        save("listed");
        save("other");
        // An empty filter returns every row, so the count is compared with the live row count
        // instead of a fixed number.
        send(post("/datasource/list"), "{}").andExpect(jsonPath("$.data.length()").value(mapper.selectCount(null)));
        // The name fragment isted matches listed but not other, so every returned name must be
        // listed.
        send(post("/datasource/list"), "{\"sourceName\":\"isted\"}").andExpect(jsonPath("$.data[*].sourceName").value(everyItem(is("listed"))));
    }

    @Test
    void getInfoHidesPasswordAndUnknownIsNull() throws Exception {
        String id = save("read");
        // The returned view omits the password that save stored.
        mockMvc.perform(get("/datasource/" + id))
                .andExpect(jsonPath("$.data.sourceName").value("read"))
                .andExpect(jsonPath("$.data.password").doesNotExist());
        // An unknown id still answers normally, with data empty or null.
        mockMvc.perform(get("/datasource/unknown")).andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void removeDeletesIdsAndUnknownFails() throws Exception {
        String first = save("gone");
        String second = save("gone");
        // Both ids are joined with a comma in one path, and both rows are deleted.
        mockMvc.perform(delete("/datasource/" + first + "," + second)).andExpect(jsonPath("$.code").value(200));
        assertNull(mapper.selectById(first));
        assertNull(mapper.selectById(second));
        // An unknown id deletes nothing and is reported with code 500.
        mockMvc.perform(delete("/datasource/unknown")).andExpect(jsonPath("$.code").value(500));
    }

    @Test
    void testConnectionAnswersBothWaysAndNeedsUrl() throws Exception {
        // An in-memory H2 url connects and answers with data 测试成功. A TCP url to port 1, where no
        // server is expected, answers with code 500 and msg 测试失败.
        send(post("/datasource/test"), "{\"url\":\"jdbc:h2:mem:probe\"}").andExpect(jsonPath("$.data").value("测试成功"));
        send(post("/datasource/test"), "{\"url\":\"jdbc:h2:tcp://localhost:1/none\"}")
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value("测试失败"));
        // An empty body has no url and is rejected with 400.
        send(post("/datasource/test"), "{}").andExpect(status().isBadRequest());
    }

    @Test
    void serviceDeleteByIdRemovesOne() {
        String id = save("single");
        // deleteById returns true once the row is removed.
        assertEquals(true, service.deleteById(id));
        assertNull(mapper.selectById(id));
    }

    @Test
    void mapperStatementsWorkAgainstTable() {
        // Exercises the mapper's own named statements rather than the inherited ones; each
        // single-row write reports 1 affected row.
        DataSourceManager entity = DataSourceManager.builder().sourceName("xml-mapped").url("jdbc:h2:mem:m").build();
        assertEquals(1, mapper.insertDataSourceManager(entity));
        // Username starts out null, so reading sa back proves the update wrote it.
        entity.setUsername("sa");
        assertEquals(1, mapper.updateDataSourceManager(entity));
        assertEquals("sa", mapper.selectDataSourceManagerById(entity.getId()).getUsername());
        DataSourceManagerQo qo = new DataSourceManagerQo();
        qo.setSourceName("xml-mapped");
        // Page 1 of size 10, filtered by the exact name, should count one match.
        assertEquals(1, mapper.selectDataSourceManagerList(new Page<>(1, 10), qo).getTotal());
        assertEquals(1, mapper.deleteDataSourceManagerById(entity.getId()));
        // Two fresh rows for the delete by id array, which should report 2.
        String[] ids = {save("xml-1"), save("xml-2")};
        assertEquals(2, mapper.deleteDataSourceManagerByIds(ids));
    }
}
