/*
 * Converts ReportSummary objects to and from a binary stream and an XML tree. A ReportSummary has
 * nine attributes: a long reportId, a run, a nasCode string, a status and five int counts. In
 * binary form, reportId and each count are preceded by a boolean presence flag, and the value
 * follows only when that flag is true. run, nasCode and status go straight through their attribute
 * marshallers with no flag. marshall and unmarshall must keep the same sequence of flags and
 * values. The XML form writes one element for each present field, and fromXml dispatches each
 * child element by its name. initialise must run before any of these methods.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.ReportSummary;
import selveria.cfmu.adr.iem.castar.Run;
import selveria.cfmu.adr.iem.castar.RunProcessingStatus;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/******************************************************************************
 *  Marshaller for ReportSummary 
******************************************************************************/
public final class ReportSummaryMarshaller extends ClassMarshaller {

    // Serialisation Attributes
    public static enum Attributes {
        /**
         * These constant names double as the XML element names, through name() on writing and
         * valueOf on reading.
         */
        reportId,
        run,
        nasCode,
        status,
        eadMissingCount,
        cacdMissingCount,
        differenceCount,
        filteredDifferenceCount,
        equalCount
    }
    
    /**
     * These fields are null until initialise runs. In the XML path, reportId and the five counts
     * bypass them and call LongTypeMarshaller and IntTypeMarshaller directly. Only the binary path
     * uses these attribute marshallers for those six fields.
     */
    public AttributeMarshaller<Attributes> _reportId;
    public AttributeMarshaller<Attributes> _run;
    public AttributeMarshaller<Attributes> _nasCode;
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _eadMissingCount;
    public AttributeMarshaller<Attributes> _cacdMissingCount;
    public AttributeMarshaller<Attributes> _differenceCount;
    public AttributeMarshaller<Attributes> _filteredDifferenceCount;
    public AttributeMarshaller<Attributes> _equalCount;

    /**
     * Instantiation
     */
    public final static ReportSummaryMarshaller instance = new ReportSummaryMarshaller(ReportSummary.class, false, true);
    
    /**
     * protected class constructor
     * @param type 
     * @param isAbstract
     * @param isFinal
     */
    protected ReportSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialisation of marshallers
     * 
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        super.initialise();
        _reportId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        // run and status reuse the type marshallers held by the RunMarshaller and
        // RunProcessingStatusMarshaller singletons.
        _run = new AttributeMarshaller<Attributes>(RunMarshaller.instance.getTypeMarshaller());
        _nasCode = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _status = new AttributeMarshaller<Attributes>(RunProcessingStatusMarshaller.instance.getTypeMarshaller());
        _eadMissingCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _cacdMissingCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _differenceCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _filteredDifferenceCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _equalCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * Marshall a reportSummary
     * 
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        ReportSummary value = ReportSummary.class.cast(o);
        // Presence is taken from isReportIdNull, not from a null check on the getter. When
        // reportId is unset, only false is written for this field, and the next bytes belong to
        // run.
        boolean notNull = !value.isReportIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _reportId.marshall(value.getReportId(),stream, context); 
        }
        // These three fields carry no presence flag. unmarshall reads them unconditionally in this
        // same order.
        _run.marshall(value.getRun(),stream, context); 
        _nasCode.marshall(value.getNasCode(),stream, context); 
        _status.marshall(value.getStatus(),stream, context);
        // Each count repeats the flag-then-value pattern. For example, with only eadMissingCount
        // set to 3, this section writes true and 3, followed by four false flags.
        boolean notNull1 = !value.isEadMissingCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, stream, context);
        if (notNull1) {
            _eadMissingCount.marshall(value.getEadMissingCount(),stream, context); 
        }
        boolean notNull2 = !value.isCacdMissingCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull2, stream, context);
        if (notNull2) {
            _cacdMissingCount.marshall(value.getCacdMissingCount(),stream, context); 
        }
        boolean notNull3 = !value.isDifferenceCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull3, stream, context);
        if (notNull3) {
            _differenceCount.marshall(value.getDifferenceCount(),stream, context); 
        }
        boolean notNull4 = !value.isFilteredDifferenceCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull4, stream, context);
        if (notNull4) {
            _filteredDifferenceCount.marshall(value.getFilteredDifferenceCount(),stream, context); 
        }
        boolean notNull5 = !value.isEqualCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull5, stream, context);
        if (notNull5) {
            _equalCount.marshall(value.getEqualCount(),stream, context);
        }
    }

    /**
     * UnMarshall a reportSummary
     * 
     * {@inheritDoc}
     */
    @Override
    public ReportSummary unmarshall(BinaryUnmarshaller<?> stream,
                                    UnmarshallingContext context) {
        ReportSummary value = new ReportSummary();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * UnMarshall a reportSummary
     * 
     * @param value
     * @param stream
     * @param context
     */
    protected void unmarshall(ReportSummary value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        // Each flag is read exactly where marshall wrote one. When a flag is false, the setter is
        // not called, so that field stays as new ReportSummary() left it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setReportId((long)_reportId.unmarshallLong(stream, context));
        }
        // These three fields are read without a flag, matching marshall.
        value.setRun((Run)_run.unmarshall(stream, context));
        value.setNasCode((String)_nasCode.unmarshall(stream, context));
        value.setStatus((RunProcessingStatus)_status.unmarshall(stream, context));
        boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull1) {
            value.setEadMissingCount((int)_eadMissingCount.unmarshallInt(stream, context));
        }
        boolean notNull2 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull2) {
            value.setCacdMissingCount((int)_cacdMissingCount.unmarshallInt(stream, context));
        }
        boolean notNull3 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull3) {
            value.setDifferenceCount((int)_differenceCount.unmarshallInt(stream, context));
        }
        boolean notNull4 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull4) {
            value.setFilteredDifferenceCount((int)_filteredDifferenceCount.unmarshallInt(stream, context));
        }
        boolean notNull5 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull5) {
            value.setEqualCount((int)_equalCount.unmarshallInt(stream, context));
        }
    }


    /**
     * Save a ReportSummary to XML
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
        ReportSummary value = ReportSummary.class.cast(o);
        // Uses the same isXxxNull checks as the binary path, so an absent reportId or count
        // produces no element.
        if (!value.isReportIdNull()) {
            stream.startNode(Attributes.reportId.name());
                // The same false argument is passed to fromXmlPrimitive when this element is read
                // back in attributeFromXml, which keeps writing and reading matched.
                LongTypeMarshaller.instance.toXml(value.getReportId(), false, stream, context);
            stream.endNode();
        }
        // Object-valued fields are left out of the XML when their getter returns null.
        if (value.getRun() != null) {
            stream.startNode(Attributes.run.name());
                _run.toXml(value.getRun(),stream, context);
            stream.endNode();
        }
        if (value.getNasCode() != null) {
            stream.startNode(Attributes.nasCode.name());
                _nasCode.toXml(value.getNasCode(),stream, context);
            stream.endNode();
        }
        if (value.getStatus() != null) {
            stream.startNode(Attributes.status.name());
                _status.toXml(value.getStatus(),stream, context);
            stream.endNode();
        }
        // The five count elements below follow the same pattern as reportId: IntTypeMarshaller is
        // called directly, with false as the matching argument on both the writing and the reading
        // side.
        if (!value.isEadMissingCountNull()) {
            stream.startNode(Attributes.eadMissingCount.name());
                IntTypeMarshaller.instance.toXml(value.getEadMissingCount(), false, stream, context);
            stream.endNode();
        }
        if (!value.isCacdMissingCountNull()) {
            stream.startNode(Attributes.cacdMissingCount.name());
                IntTypeMarshaller.instance.toXml(value.getCacdMissingCount(), false, stream, context);
            stream.endNode();
        }
        if (!value.isDifferenceCountNull()) {
            stream.startNode(Attributes.differenceCount.name());
                IntTypeMarshaller.instance.toXml(value.getDifferenceCount(), false, stream, context);
            stream.endNode();
        }
        if (!value.isFilteredDifferenceCountNull()) {
            stream.startNode(Attributes.filteredDifferenceCount.name());
                IntTypeMarshaller.instance.toXml(value.getFilteredDifferenceCount(), false, stream, context);
            stream.endNode();
        }
        if (!value.isEqualCountNull()) {
            stream.startNode(Attributes.equalCount.name());
                IntTypeMarshaller.instance.toXml(value.getEqualCount(), false, stream, context);
            stream.endNode();
        }

    }

    /**
     * Load a ReportSummary from XML
     *
     * {@inheritDoc}
     */
    @Override
    public ReportSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReportSummary value = new ReportSummary();
        // Children may appear in any order. moveDown enters each child and moveUp returns to the
        // parent before the next sibling is checked. A repeated element overwrites the value set
        // earlier.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Read one ReportSummary attribute from XML
     *
     *
     * @param value
     * @param stream
     * @param context
     * @return
     */
    protected boolean attributeFromXml(ReportSummary value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        // result becomes true only when a case below has set a field.
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw, and the catch below turns it into the
            // "No attribute" error. An IllegalArgumentException from a nested read is passed on to
            // the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every constant has a case, so any name that valueOf accepts reaches a setter and
            // sets result to true.
            switch (attribute) {
                case reportId:
                    // reportId and the counts are read through fromXmlPrimitive on the type
                    // marshallers, mirroring toXml, rather than through the _reportId or count
                    // fields.
                    value.setReportId((long)LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case run:
                    // run, nasCode and status are read through their attribute marshallers, just
                    // as toXml writes them.
                    value.setRun((Run)_run.fromXml(stream, context));
                    result = true;
                    break;
                case nasCode:
                    value.setNasCode((String)_nasCode.fromXml(stream, context));
                    result = true;
                    break;
                case status:
                    value.setStatus((RunProcessingStatus)_status.fromXml(stream, context));
                    result = true;
                    break;
                case eadMissingCount:
                    value.setEadMissingCount((int)IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case cacdMissingCount:
                    value.setCacdMissingCount((int)IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case differenceCount:
                    value.setDifferenceCount((int)IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case filteredDifferenceCount:
                    value.setFilteredDifferenceCount((int)IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case equalCount:
                    value.setEqualCount((int)IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }

        }
        catch (IllegalArgumentException ex) {
            // A non-null attribute means valueOf succeeded and the exception came from a nested
            // read, so it is rethrown unchanged.
            if (attribute != null) {
                throw ex;
            }
            //do nothing
        }
        // For example, an element named total gives "No attribute total in class ReportSummary".
        // The method therefore returns true or throws, and never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReportSummary");
        }
        return result;
    }

}
