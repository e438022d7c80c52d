package plus.easydo.starter.mybatis.plus.result;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import plus.easydo.core.result.R;

/**
 *  @desc  分页返回结果
 */
@Getter
@Setter
public class MPDataResult<T> extends R<List<T>> {

    /**
     * 符合条件的总行数
     */
    private long total;
}
