/*
 * Persists data source records and converts between the DTO, the entity and the VO. Reads load
 * DataSourceManager entities through baseMapper and copy them into DataSourceManagerVo objects.
 * Writes copy a DTO onto a fresh entity and stamp a create or update time before saving. Deletes
 * remove the rows first and only then call DataSourceExecTool for each id, so the tool is never
 * called for an id whose row was not removed. The connection test passes the DTO to
 * DataSourceExecTool without touching the database. baseMapper is the DataSourceManagerMapper
 * supplied through the MyBatis-Plus ServiceImpl base class.
 */
package plus.easydo.jdbc.manager.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import plus.easydo.jdbc.manager.dto.DataSourceManagerDto;
import plus.easydo.jdbc.manager.entity.DataSourceManager;
import plus.easydo.jdbc.manager.mapper.DataSourceManagerMapper;
import plus.easydo.jdbc.manager.qo.DataSourceManagerQo;
import plus.easydo.jdbc.manager.service.DataSourceManagerService;
import plus.easydo.jdbc.manager.vo.DataSourceManagerVo;
import plus.easydo.jdbc.utils.DataSourceExecTool;
import plus.easydo.utils.ResultConvertUtil;

/**
 *  @desc  动态数据源管理Service业务层处理
 */
@SuppressWarnings("ALL")
@Service
public class DataSourceManagerServiceImpl extends ServiceImpl<DataSourceManagerMapper, DataSourceManager> implements DataSourceManagerService {

    /**
     * 查询动态数据源管理
     *
     * @param id 动态数据源管理主键
     * @return 动态数据源管理
     */
    @Override
    public DataSourceManagerVo selectById(String id) {
        DataSourceManager dataSourceManager = baseMapper.selectById(id);
        return ResultConvertUtil.convertVo(dataSourceManager, DataSourceManagerVo::new);
    }

    /**
     * 查询动态数据源管理列表
     *
     * @param qo 动态数据源管理
     * @return 动态数据源管理
     */
    @Override
    public IPage<DataSourceManagerVo> page(DataSourceManagerQo qo) {
        // The page number and size come from the query object; the custom mapper query fills in
        // the records and total on this page.
        IPage<DataSourceManager> page = qo.startPage();
        IPage<DataSourceManager> iPage = baseMapper.selectDataSourceManagerList(page, qo);
        List<DataSourceManagerVo> voList = ResultConvertUtil.copyList(iPage.getRecords(), DataSourceManagerVo::new);
        IPage<DataSourceManagerVo> voPage = new Page<>();
        // Copies the paging fields (current, size, total and the other bean properties) from the
        // entity page. The records are then replaced because the copied list still holds entities.
        BeanUtils.copyProperties(iPage,voPage);
        voPage.setRecords(voList);
        return voPage;
    }

    /**
     * 查询动态数据源管理列表
     *
     * @param qo 动态数据源管理
     * @return 动态数据源管理
     */
    @Override
    public List<DataSourceManagerVo> list(DataSourceManagerQo qo) {
        // The LIKE clause is added only for a non-empty sourceName; null or "" returns every row.
        // For "prod", MyBatis-Plus matches names containing "prod" anywhere.
        List<DataSourceManager> list = baseMapper.selectList(Wrappers.<DataSourceManager>lambdaQuery()
                .like(StringUtils.isNotEmpty(qo.getSourceName()), DataSourceManager::getSourceName, qo.getSourceName()));
        return ResultConvertUtil.copyList(list, DataSourceManagerVo::new);
    }

    /**
     * 新增动态数据源管理
     *
     * @param dto 动态数据源管理
     * @return 结果
     */
    @Override
    public int insert(DataSourceManagerDto dto) {
        DataSourceManager dataSourceManager = DataSourceManager.builder().build();
        // Copies every property whose name matches, so values the DTO leaves null are also null on
        // the entity.
        BeanUtils.copyProperties(dto, dataSourceManager);
        dataSourceManager.buildCreateTime();
        // Returns the affected row count (1 on success), which the controller passes to opResult.
        return baseMapper.insert(dataSourceManager);
    }

    /**
     * 修改动态数据源管理
     *
     * @param dto 动态数据源管理
     * @return 结果
     */
    @Override
    public int update(DataSourceManagerDto dto) {
        DataSourceManager dataSourceManager = DataSourceManager.builder().build();
        BeanUtils.copyProperties(dto, dataSourceManager);
        dataSourceManager.buildUpdateTime();
        // Finds the row by the id copied from the DTO, so an update without an id matches no row.
        return baseMapper.updateById(dataSourceManager);
    }

    /**
     * 批量删除动态数据源管理
     *
     * @param ids 需要删除的动态数据源管理主键
     * @return 结果
     */
    @Override
    public Boolean deleteByIds(String[] ids) {
        boolean result = this.removeByIds(Arrays.asList(ids));
        // DataSourceExecTool is skipped when the batch removal reports failure.
        if (result){
            for (String id : ids) {
                DataSourceExecTool.removeDataSource(id);
            }
        }
        return result;
    }

    /**
     * 删除动态数据源管理信息
     *
     * @param id 动态数据源管理主键
     * @return 结果
     */
    @Override
    public Boolean deleteById(String id) {
        boolean result = this.removeById(id);
        // As in deleteByIds, DataSourceExecTool is called only after the row is actually removed.
        if (result){
            DataSourceExecTool.removeDataSource(id);
        }
        return result;
    }

    /**
     * 测试连接
     */
    @Override
    public Boolean test(DataSourceManagerDto dto) {
        return DataSourceExecTool.testDataSource(dto);
    }
}
