/*
 * Converts MonitoringAlert objects to and from two encodings. In the binary encoding the three
 * fields are written and read by position in one fixed order. In XML each non-null field becomes a
 * child element named after its Attributes constant. The attribute marshallers are built in
 * initialise, which must run before any other method, since every conversion dereferences them.
 * XML reading walks the child elements and dispatches each one by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.InvalidMonitoringProcessing;
import selveria.cfmu.cua.domain.flight.ifps.MonitoringAlert;
import selveria.cfmu.cua.domain.flight.ifps.TypeOfMonitoringMessage;
import selveria.cfmu.cua.domain.flight.ifps.ValidMonitoringProcessing;

public class MonitoringAlertMarshaller extends ClassMarshaller
{
    /**
     * Constant names double as XML element names: toXml writes name() and attributeFromXml maps a
     * child back with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes
    {
        validProcessing,
        invalidProcessing,
        typeOfMonitoringMsg
    }
    public AttributeMarshaller<Attributes> _validProcessing;
    public AttributeMarshaller<Attributes> _invalidProcessing;
    public AttributeMarshaller<Attributes> _typeOfMonitoringMsg;

    /**
     * Built at class load; its attribute fields stay null until initialise is called.
     */
    public static final MonitoringAlertMarshaller instance = new MonitoringAlertMarshaller(MonitoringAlert.class, false, false);

    protected MonitoringAlertMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Valid processing goes through an EnumTypeMarshaller wrapped around that enum's marshaller.
     * The other two fields use the type marshaller of their own singleton, read when this method
     * runs rather than at construction.
     */
    public void initialise()
    {
        super.initialise();
        _validProcessing = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ValidMonitoringProcessing>(ValidMonitoringProcessingMarshaller.instance));
        _invalidProcessing = new AttributeMarshaller<Attributes>(InvalidMonitoringProcessingMarshaller.instance.getTypeMarshaller());
        _typeOfMonitoringMsg = new AttributeMarshaller<Attributes>(TypeOfMonitoringMessageMarshaller.instance.getTypeMarshaller());
    }

    /**
     * The write order (valid, invalid, then type of message) must match the read order in the
     * protected unmarshall, because the binary form carries no field names.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        MonitoringAlert value = MonitoringAlert.class.cast(o);
        _validProcessing.marshall(value.getValidProcessing(), stream, context);
        _invalidProcessing.marshall(value.getInvalidProcessing(), stream, context);
        _typeOfMonitoringMsg.marshall(value.getTypeOfMonitoringMsg(), stream, context);
    }

    public MonitoringAlert unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        MonitoringAlert value = new MonitoringAlert();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the fields in the order marshall wrote them; swapping two lines would hand one field's
     * bytes to another field's marshaller.
     */
    protected void unmarshall(MonitoringAlert value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setValidProcessing((ValidMonitoringProcessing)_validProcessing.unmarshall(stream, context));
        value.setInvalidProcessing((InvalidMonitoringProcessing)_invalidProcessing.unmarshall(stream, context));
        value.setTypeOfMonitoringMsg((TypeOfMonitoringMessage)_typeOfMonitoringMsg.unmarshall(stream, context));
    }

    /**
     * A field is wrapped in its own element only when it is non-null. For example, an alert with
     * only a type of message set yields a single typeOfMonitoringMsg child.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        MonitoringAlert value = MonitoringAlert.class.cast(o);
        if (value.getValidProcessing() != null)
        {
            stream.startNode(Attributes.validProcessing.name());
            _validProcessing.toXml(value.getValidProcessing(), stream, context);
            stream.endNode();
        }
        if (value.getInvalidProcessing() != null)
        {
            stream.startNode(Attributes.invalidProcessing.name());
            _invalidProcessing.toXml(value.getInvalidProcessing(), stream, context);
            stream.endNode();
        }
        if (value.getTypeOfMonitoringMsg() != null)
        {
            stream.startNode(Attributes.typeOfMonitoringMsg.name());
            _typeOfMonitoringMsg.toXml(value.getTypeOfMonitoringMsg(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Children may come in any order, each handled between moveDown and moveUp so the reader is
     * back on the alert before it checks for the next sibling. A repeated element name overwrites
     * the earlier value.
     */
    public MonitoringAlert fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        MonitoringAlert value = new MonitoringAlert();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws, never false. An unknown name makes valueOf throw while attribute is
     * still null, so the catch swallows it and the check below reports the element name. An
     * IllegalArgumentException raised after the name matched, such as from a field's fromXml, is
     * rethrown unchanged.
     */
    protected boolean attributeFromXml(MonitoringAlert value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case validProcessing:
                    value.setValidProcessing((ValidMonitoringProcessing)_validProcessing.fromXml(stream, context));
                    result = true;
                    break;
                case invalidProcessing:
                    value.setInvalidProcessing((InvalidMonitoringProcessing)_invalidProcessing.fromXml(stream, context));
                    result = true;
                    break;
                case typeOfMonitoringMsg:
                    value.setTypeOfMonitoringMsg((TypeOfMonitoringMessage)_typeOfMonitoringMsg.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // Unknown attribute name; reported below
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MonitoringAlert");
        }
        return result;
    }
}
