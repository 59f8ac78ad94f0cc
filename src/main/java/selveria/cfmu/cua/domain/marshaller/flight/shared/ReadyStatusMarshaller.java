/*
 * Converts ReadyStatus objects to and from a binary stream and XML, covering two optional booleans
 * and a revised taxi time of type TimeHHMM. In the binary form each boolean is preceded by a
 * presence flag and written only when present. The taxi time is always handed to its attribute
 * marshaller with no flag of its own. unmarshall reads in the same order: readyForImprovement,
 * readyToDepart, revisedTaxiTime. XML output emits a child node for each present field, and
 * fromXml resolves each child by name in attributeFromXml. All three attribute marshallers are
 * null until initialise runs, and the taxi time uses its marshaller on both the binary and the XML
 * paths.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.flight.shared.ReadyStatus;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/** Class to marshall/unmarshall instances of class selveria.cfmu.cua.domain.flight.shared.ReadyStatus */
public class ReadyStatusMarshaller extends ClassMarshaller
{
    /** Enumeration for marshalled/unmarshalled attributes */
    public enum Attributes
    {
        /**
         * Constant names are the XML node names, read back through valueOf, so renaming one
         * changes the format.
         */
        readyForImprovement, readyToDepart, revisedTaxiTime
    }

    /** Instance */
    public static final ReadyStatusMarshaller instance = new ReadyStatusMarshaller(
        ReadyStatus.class, false, false);

    /** Constructor */
    protected ReadyStatusMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super((Class) type, isAbstract, isFinal);
    }

    // Implementation of abstract and overridden methods

    /**
     * initialising the attribute marshallers to the right types
     */
    public void initialise() 
    {
        super.initialise();
        _readyForImprovement = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _readyToDepart = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // Borrows the type marshaller from the TimeHHMMMarshaller singleton instead of a primitive
        // type marshaller, so the taxi time is written in whatever form that marshaller defines.
        _revisedTaxiTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object obj, BinaryMarshaller<?> marshaller, MarshallingContext context)
    {
        ReadyStatus object = ReadyStatus.class.cast(obj);
        // Example: readyForImprovement absent and readyToDepart true give flag false, flag true,
        // value true, then the taxi time.
        boolean notNull = !object.isReadyForImprovementNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, marshaller, context);
        if (notNull)
            _readyForImprovement.marshall(object.getReadyForImprovement(), marshaller, context);
        notNull = !object.isReadyToDepartNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, marshaller, context);
        if (notNull) _readyToDepart.marshall(object.getReadyToDepart(), marshaller, context);
        // No presence flag here: the taxi time, null or not, is passed straight to the attribute
        // marshaller, and the unmarshall side reads it back through the same marshaller without a
        // flag.
        _revisedTaxiTime.marshall(object.getRevisedTaxiTime(), marshaller, context);
    }

    public ReadyStatus unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context)
    {
        ReadyStatus object = new ReadyStatus();
        unmarshall(object, unmarshaller, context);
        return object;
    }

    protected void unmarshall(ReadyStatus object, BinaryUnmarshaller<?> unmarshaller,
        UnmarshallingContext context)
    {
        // Each flag must be read before its value. Reading a value when the flag was false would
        // shift every later field.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller,
            context);
        if (notNull)
            object.setReadyForImprovement(_readyForImprovement.unmarshallBoolean(unmarshaller,
                context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller, context);
        if (notNull) object.setReadyToDepart(_readyToDepart.unmarshallBoolean(unmarshaller,
            context));
        // The cast relies on the time marshaller returning a TimeHHMM; anything else fails with
        // ClassCastException.
        object.setRevisedTaxiTime((TimeHHMM) _revisedTaxiTime.unmarshall(unmarshaller, context));
    }

    public void toXml(Object obj, XmlMarshaller marshaller, XmlMarshallingContext context)
    {
        ReadyStatus object = ReadyStatus.class.cast(obj);
        if (!object.isReadyForImprovementNull())
        {
            marshaller.startNode(Attributes.readyForImprovement.name());
            BooleanTypeMarshaller.instance.toXml(object.getReadyForImprovement(), false,
                marshaller, context);
            marshaller.endNode();
        }
        if (!object.isReadyToDepartNull())
        {
            marshaller.startNode(Attributes.readyToDepart.name());
            BooleanTypeMarshaller.instance.toXml(object.getReadyToDepart(), false, marshaller,
                context);
            marshaller.endNode();
        }
        // Unlike the booleans, the taxi time has no null-check method and is tested against null
        // directly.
        if (object.getRevisedTaxiTime() != null)
        {
            marshaller.startNode(Attributes.revisedTaxiTime.name());
            _revisedTaxiTime.toXml(object.getRevisedTaxiTime(), marshaller,context);
            marshaller.endNode();
        }
    }

    public ReadyStatus fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context)
    {
        ReadyStatus object = new ReadyStatus();
        // Children may come in any order, and a repeated one overwrites the earlier value. An
        // empty element yields a ReadyStatus with nothing set.
        while (unmarshaller.hasMoreChildren())
        {
            unmarshaller.moveDown();
            attributeFromXml(object, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return object;
    }

    protected boolean attributeFromXml(ReadyStatus object, XmlUnmarshaller unmarshaller,
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw. The throw is caught, and the method reports "No
            // attribute" below.
            attribute = Attributes.valueOf(unmarshaller.getNodeName());
            switch (attribute)
            {
                    case readyForImprovement:
                    object.setReadyForImprovement(BooleanTypeMarshaller.instance.fromXmlPrimitive(
                        false, unmarshaller, context));
                    result = true;
                    break;
                    case readyToDepart:
                    object.setReadyToDepart(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
                        unmarshaller, context));
                    result = true;
                    break;
                    case revisedTaxiTime:
                    object.setRevisedTaxiTime((TimeHHMM) _revisedTaxiTime.fromXml(unmarshaller, 
                        context));
                    result = true;
            }
        }
        catch (IllegalArgumentException iae)
        {
            // The name resolved, so the exception came from reading or setting the value and
            // propagates as is instead of becoming a "No attribute" error.
            if (attribute != null)
            {
                throw iae;
            }
            // Do nothing. Handled below.
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName()
                + " in class ReadyStatus");
        }
        // Always true at this point, because each false path throws above.
        return result;
    }
    /** Attributes for the class */
    public AttributeMarshaller<Attributes> _readyForImprovement;
    public AttributeMarshaller<Attributes> _readyToDepart;
    public AttributeMarshaller<Attributes> _revisedTaxiTime;
}
