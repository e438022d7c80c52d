/*
 * Registers the beans behind the dynamic JDBC data source feature. It sets up mapper scanning, a
 * MyBatis-Plus pagination interceptor, the data source management service, the dynamic data source
 * wrapper, the exec tool and the REST controller. The later beans are guarded by
 * @ConditionalOnBean, so they chain on the management service: service, then dynamic data source,
 * then exec tool. The controller also needs the service. Because Spring checks these conditions
 * against beans already registered, the declaration order of the methods matters.
 */
package plus.easydo.jdbc.configuration;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import java.util.Objects;

import javax.sql.DataSource;

import org.mybatis.spring.mapper.MapperScannerConfigurer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import plus.easydo.jdbc.manager.controller.DataSourceManagerController;
import plus.easydo.jdbc.manager.service.DataSourceManagerService;
import plus.easydo.jdbc.manager.service.impl.DataSourceManagerServiceImpl;
import plus.easydo.jdbc.utils.DataSourceExecTool;

@Configuration
public class DynamicDataSourceAutoConfiguration {

    Logger logger = LoggerFactory.getLogger(DynamicDataSourceAutoConfiguration.class);

    /**
     * 配置 mybatis 扫描包
     */
    @Bean
    public MapperScannerConfigurer mapperScannerConfigurer(){
        MapperScannerConfigurer mapperScannerConfigurer = new MapperScannerConfigurer();
        // The pattern matches any package ending in "mapper" under plus.easydo at any depth, for
        // example plus.easydo.jdbc.manager.mapper, which holds DataSourceManagerMapper.
        mapperScannerConfigurer.setBasePackage("plus.easydo.**.mapper");
        return mapperScannerConfigurer;
    }

    /**
     * mybatis-plus 分页插件
     */
    @Bean
    @ConditionalOnMissingBean
    public MybatisPlusInterceptor mybatisPlusInterceptor(){
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }

    /**
     * 动态数据源管理Service
     */
    @Bean
    public DataSourceManagerService dataSourceManagerService(){
        return new DataSourceManagerServiceImpl();
    }

    /**
     * This condition is satisfied by dataSourceManagerService, which is declared above, so moving
     * that method below this one could stop this bean from being created.
     */
    @Bean
    @ConditionalOnBean(DataSourceManagerService.class)
    public JdbcDynamicDataSource dynamicDataSource(@Autowired(required = false) DataSource dataSource){
        // Injection is optional, so startup continues without a default DataSource; the wrapper is
        // still built and given a null default.
        if (Objects.isNull(dataSource)){
            logger.warn("没有找到默认数据源{}",dataSource);
        }
        JdbcDynamicDataSource dynamicDataSource = new JdbcDynamicDataSource();
        dynamicDataSource.setDefault(dataSource);
        return dynamicDataSource;
    }

    /**
     * This bean exists only if dynamicDataSource was created, so it inherits the same chain of
     * conditions.
     */
    @Bean
    @ConditionalOnBean(JdbcDynamicDataSource.class)
    public DataSourceExecTool dataSourceExecTool(){
        return new DataSourceExecTool();
    }

    @Bean
    @ConditionalOnBean(DataSourceManagerService.class)
    public DataSourceManagerController dataSourceManagerController(){
        return new DataSourceManagerController();
    }
}
