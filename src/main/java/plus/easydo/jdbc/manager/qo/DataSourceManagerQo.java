/*
 * Paging and filter input for listing records. It defaults to page 1 with 10 rows, and startPage
 * turns these two values into a MyBatis-Plus Page.
 */
package plus.easydo.jdbc.manager.qo;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import lombok.Data;

import plus.easydo.jdbc.manager.entity.DataSourceManager;

/**
 *  @desc  动态数据源管理查询对象
 */
@Data
public class DataSourceManagerQo {

    private long pageNum = 1;

    private long pageSize = 10;

    private String sourceName;

    public Page<DataSourceManager> startPage() {
        return new Page<>(pageNum, pageSize);
    }
}
