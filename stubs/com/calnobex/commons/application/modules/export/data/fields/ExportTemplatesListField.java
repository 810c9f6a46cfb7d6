/* Stand-in for the shared library: the field that holds the export templates list. */
package com.calnobex.commons.application.modules.export.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.application.modules.export.data.ExportTemplatesList;

public class ExportTemplatesListField<R> extends ModifiableField<R, ExportTemplatesList> {

    public ExportTemplatesListField(Class<R> recordClass) {
        super("exportTemplates", recordClass, ExportTemplatesList.class);
    }
}
