package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.AmeAllowance;
import selveria.cfmu.cua.domain.atfcm.AmeAllowanceSubPeriod;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Converts AmeAllowanceSubPeriod to and from a binary stream and XML. It nests a Period and an
 * array of AmeAllowance, using the marshallers of those types.
 */
public class AmeAllowanceSubPeriodMarshaller
extends ClassMarshaller {

    /**
    * The static instance
    */
    public static final AmeAllowanceSubPeriodMarshaller instance = 
        new AmeAllowanceSubPeriodMarshaller(AmeAllowanceSubPeriod.class, false, false);

    /**
     * Constant names are the XML element names, so renaming one changes the format.
     */
    public enum Attributes { 
        period, allowances;
    }

    protected AmeAllowanceSubPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Builds the nested marshallers from the shared PeriodMarshaller and AmeAllowanceMarshaller
     * instances. Nothing here works until this has run.
     */
    public void initialise() {
        super.initialise();
        _period = new AttributeMarshaller<Attributes>(
            PeriodMarshaller.instance.getTypeMarshaller());
        _allowances = new AttributeMarshaller<Attributes>(
            new ArrayTypeMarshaller(AmeAllowanceMarshaller.instance.getTypeMarshaller()));
    }

    /**
    * Write an instance of AmeAllowanceSubPeriod
    *
    * @param o the input instance
    * @param stream the output stream
    * @param context the marshalling context
    */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AmeAllowanceSubPeriod value = AmeAllowanceSubPeriod.class.cast(o);
        // Binary order is period then allowances. Neither gets a presence flag here, and
        // unmarshall must read them in this order.
        _period.marshall(value.getPeriod(), stream, context);
        _allowances.marshall(value.getAllowances(), stream, context);
    }

    /**
    * Reads an instance of AmeAllowanceSubPeriod
    *
    * @param stream the input stream
    * @param context the unmarshalling context
    * @returns the unmarshalled instance 
    */
    @Override
    public AmeAllowanceSubPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
         AmeAllowanceSubPeriod value = new AmeAllowanceSubPeriod();
         // Reading goes through the protected overload, which can fill a subclass's instance as
         // well.
         unmarshall(value, stream, context);
         return value;
    }

    /**
    * The Attribute Marshaller for period attribute
    */
    public AttributeMarshaller<Attributes> _period;

    /**
    * The Attribute Marshaller for allowances attribute
    */
    public AttributeMarshaller<Attributes> _allowances;

    /**
    * Reads an instance of AmeAllowanceSubPeriod
    *
    * @param stream the input stream
    * @param context the unmarshalling context
    * @param value the value to fill
    */
    protected void unmarshall(AmeAllowanceSubPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Must match marshall's order. Swapping these lines would decode period bytes as the
        // allowance array.
        value.setPeriod((Period)_period.unmarshall(stream, context));
        value.setAllowances((AmeAllowance[])_allowances.unmarshall(stream, context));
    }

    /**
    * Writes in XML an instance of AmeAllowanceSubPeriod
    *
    * @param o the input instance
    * @param stream the XML output stream
    * @param context the marshalling context
    */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AmeAllowanceSubPeriod value = AmeAllowanceSubPeriod.class.cast(o);
        // A null period or null allowances array is omitted from the XML, so fromXml leaves it
        // unset.
        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getAllowances() != null) {
            stream.startNode(Attributes.allowances.name());
            _allowances.toXml(value.getAllowances(), stream, context);
            stream.endNode();
        }
    }

    /**
    * Reads in XML an instance of AmeAllowanceSubPeriod
    *
    * @param stream the XML input stream
    * @param context the unmarshalling context
    * @returns the unmarshalled instance 
    */
    @Override
    public AmeAllowanceSubPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AmeAllowanceSubPeriod value = new AmeAllowanceSubPeriod();
        // Children may come in any order. A repeated element replaces the earlier value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
    * Reads in XML an attribute of AmeAllowanceSubPeriod
    *
    * @param value the value to fill
    * @param stream the XML input stream
    * @param context the unmarshalling context
    * @returns true if the attribute is read; an unknown attribute throws IllegalArgumentException
    */
    protected boolean attributeFromXml(AmeAllowanceSubPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw. The catch turns that into result false,
            // and the exception below reports the name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case period: {
                    value.setPeriod((Period)_period.fromXml(stream, context));
                    result = true;
                    break;
                }
                case allowances: {
                    value.setAllowances((AmeAllowance[])_allowances.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        }
        catch(IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
        }
        // A normal return is always true.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AmeAllowanceSubPeriod");
        return result;
    }


}
