/*
 * Exposes CRUD and connection-test endpoints under /datasource, and each handler forwards straight
 * to DataSourceManagerService. Query endpoints take a DataSourceManagerQo body. Create and update
 * take a DataSourceManagerDto validated with the Insert or Update group. Write operations pass the
 * service's int or Boolean through opResult from MPBaseController, which turns it into the
 * response. The connection test reuses the Insert validation group, so a test request must carry
 * the same fields a create does. This controller is registered as a bean by
 * DynamicDataSourceAutoConfiguration only when a DataSourceManagerService bean exists.
 */
package plus.easydo.jdbc.manager.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import plus.easydo.core.result.R;
import plus.easydo.core.vaild.Insert;
import plus.easydo.core.vaild.Update;
import plus.easydo.jdbc.manager.dto.DataSourceManagerDto;
import plus.easydo.jdbc.manager.qo.DataSourceManagerQo;
import plus.easydo.jdbc.manager.service.DataSourceManagerService;
import plus.easydo.jdbc.manager.vo.DataSourceManagerVo;
import plus.easydo.starter.mybatis.plus.base.MPBaseController;
import plus.easydo.starter.mybatis.plus.result.MPDataResult;

/**
 *  @desc  动态数据管理服务控制器
 */
@RestController
@RequestMapping("/datasource")
public class DataSourceManagerController extends MPBaseController {

    /**
     * Filled with the service bean that DynamicDataSourceAutoConfiguration registers; the
     * controller bean is only created when that bean is present.
     */
    @Autowired
    private DataSourceManagerService dataSourceManagerService;

    /**
     * 查询动态数据源管理列表
     */
    @PostMapping("/page")
    public MPDataResult<DataSourceManagerVo> page(@RequestBody DataSourceManagerQo qo)
    {
        // Returns page metadata together with VO records; the paging request itself is built
        // inside the service from the query object.
        IPage<DataSourceManagerVo> iPage = dataSourceManagerService.page(qo);
        return ok(iPage);
    }

    /**
     * 查询动态数据源管理列表
     */
    @PostMapping("/list")
    public R<List<DataSourceManagerVo>> list(@RequestBody DataSourceManagerQo qo)
    {
        // Same query object as page, but the service ignores paging here and filters only by
        // source name.
        return ok(dataSourceManagerService.list(qo));
    }

    /**
     * 获取动态数据源管理详细信息
     */
    @GetMapping(value = "/{id}")
    public R<Object> getInfo(@PathVariable("id") String id)
    {
        return ok(dataSourceManagerService.selectById(id));
    }

    /**
     * 新增动态数据源管理
     */
    @PostMapping
    public R<Object> add(@Validated(value = {Insert.class}) @RequestBody DataSourceManagerDto dataSourceDto)
    {
        return opResult(dataSourceManagerService.insert(dataSourceDto));
    }

    /**
     * 修改动态数据源管理
     */
    @PutMapping
    public R<Object> edit(@Validated(value = {Update.class}) @RequestBody DataSourceManagerDto dataSourceDto)
    {
        // The Update group checks fields separately from Insert; the service updates the row
        // matched by the DTO's id.
        return opResult(dataSourceManagerService.update(dataSourceDto));
    }

    /**
     * 删除动态数据源管理
     */
    @DeleteMapping("/{ids}")
    public R<Object> remove(@PathVariable String[] ids)
    {
        // Spring splits a comma-separated path segment into the array, so DELETE /datasource/a,b
        // yields ["a","b"].
        return opResult(dataSourceManagerService.deleteByIds(ids));
    }

    /**
     * 测试连接
     */
    @PostMapping("/test")
    public R<Object> test(@Validated(value = {Insert.class}) @RequestBody DataSourceManagerDto dataSourceDto)
    {
        // Chooses between a success and a failure message on the Boolean result; a null result
        // would fail to unbox here.
        return dataSourceManagerService.test(dataSourceDto) ? ok("测试成功") : fail("测试失败");
    }

}
