/*
 * Reads and writes ExpandResult objects as a binary stream and as XML. Its three fields are
 * delegated to other marshallers: applicability as an array handled by
 * ConstrainedWeeklyDayPeriodMarshaller's type marshaller, holidayUnit by UnitHeaderMarshaller's,
 * and status by BooleanStatusMarshaller's. The binary form writes the fields in a fixed order
 * without names. The XML form writes one named child per non-null field and reads children in any
 * order, rejecting unknown names. The attribute marshallers exist only after initialise has run.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;
import selveria.cfmu.cua.domain.env.BooleanStatus;
import selveria.cfmu.cua.domain.env.common.ExpandResult;
import selveria.cfmu.cua.domain.marshaller.ConstrainedWeeklyDayPeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.BooleanStatusMarshaller;

public class ExpandResultMarshaller extends ClassMarshaller {
        
    static public final ExpandResultMarshaller instance = new ExpandResultMarshaller(ExpandResult.class, false, false);
    
    /**
     * The constant names are used verbatim as XML child element names when writing and are matched
     * by valueOf when reading, so they fix the XML vocabulary.
     */
    public static enum Attributes {
        applicability,
        holidayUnit,
        status
    }
    
    public AttributeMarshaller<Attributes> _applicability;
    
    public AttributeMarshaller<Attributes> _holidayUnit;
    
    public AttributeMarshaller<Attributes> _status;
    
    protected ExpandResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        // The parent initialise runs before the attribute marshallers are built. Until this method
        // runs, the three fields are null and every marshalling method depends on them.
        super.initialise();
        // applicability is wrapped in an ArrayTypeMarshaller because the field holds an array.
        // holidayUnit and status use the other marshallers' type marshallers directly for single
        // values.
        _applicability = new AttributeMarshaller(new ArrayTypeMarshaller(ConstrainedWeeklyDayPeriodMarshaller.instance.getTypeMarshaller()));
        _holidayUnit = new AttributeMarshaller(UnitHeaderMarshaller.instance.getTypeMarshaller());
        _status = new AttributeMarshaller(BooleanStatusMarshaller.instance.getTypeMarshaller());
    }
    
    public void marshall(Object o, BinaryMarshaller stream, MarshallingContext context) {
        ExpandResult value = ExpandResult.class.cast(o);
        // Writes applicability, holidayUnit, status in that order. The protected unmarshall reads
        // in the same order, and changing either side alone would misread every later field.
        _applicability.marshall(value.getApplicability(), stream, context);
        _holidayUnit.marshall(value.getHolidayUnit(), stream, context);
        _status.marshall(value.getStatus(), stream, context);
    }

    @Override
    public ExpandResult unmarshall(BinaryUnmarshaller stream, UnmarshallingContext context) {
        // Builds a fresh ExpandResult and delegates to the protected overload, which fills a
        // caller-supplied instance.
        ExpandResult value = new ExpandResult();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * The casts assume each attribute marshaller returns the field's declared type. If it returns
     * another type, a ClassCastException is raised here rather than later.
     */
    protected void unmarshall(ExpandResult value, BinaryUnmarshaller stream, UnmarshallingContext context) {
        value.setApplicability((ConstrainedWeeklyDayPeriod[])_applicability.unmarshall(stream, context));
        value.setHolidayUnit((UnitHeader)_holidayUnit.unmarshall(stream, context));
        value.setStatus((BooleanStatus)_status.unmarshall(stream, context));
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ExpandResult value = ExpandResult.class.cast(o);
        // Each field is written only when non-null. An ExpandResult with only status set yields
        // one status child, and reading it back leaves applicability and holidayUnit as new
        // ExpandResult() sets them.
        if (null != value.getApplicability()) {
            stream.startNode(Attributes.applicability.name());
            _applicability.toXml(value.getApplicability(), stream, context);
            stream.endNode();
        }
        if (null != value.getHolidayUnit()) {
            stream.startNode(Attributes.holidayUnit.name());
            _holidayUnit.toXml(value.getHolidayUnit(), stream, context);
            stream.endNode();
        }
        if (null != value.getStatus()) {
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }
    }
     
    @Override
    public ExpandResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ExpandResult value = new ExpandResult();
        // Each child is moved into, decoded and moved out of in turn. A repeated name overwrites
        // the earlier value, so the last occurrence wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ExpandResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw IllegalArgumentException. The catch
            // turns that into the error below naming this node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case applicability:
                    value.setApplicability((ConstrainedWeeklyDayPeriod[])_applicability.fromXml(stream, context));
                    result = true;
                    break;
                case holidayUnit:
                    value.setHolidayUnit((UnitHeader)_holidayUnit.fromXml(stream, context));
                    result = true;
                    break;
                case status:
                    value.setStatus((BooleanStatus)_status.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // With attribute already set, the exception came from decoding the field's content,
            // not from the name lookup, so it propagates unchanged.
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }
        // Only an unrecognised node name leaves result false, so the method either throws here or
        // returns true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExpandResult");
        }
        return result;
    }
}
