package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AlternateRoutes;
import selveria.cfmu.cua.domain.atfcm.StdRt;

/**
 * Converts AlternateRoutes to and from a binary stream and XML. The binary layout carries no field
 * names, so marshall and unmarshall must handle the same fields in the same order.
 */
public class AlternateRoutesMarshaller
extends ClassMarshaller {

    /**
    * The static instance
    */
    public static final AlternateRoutesMarshaller instance = 
        new AlternateRoutesMarshaller(AlternateRoutes.class, false, false);

    /**
     * These constant names are also the XML element names used by toXml and attributeFromXml.
     * Renaming one changes the XML format, and documents using the old name are then rejected.
     */
    public enum Attributes { 
        srList, maxRoutesForTry;
    }

    protected AlternateRoutesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The attribute marshallers stay null until this runs, and marshall, unmarshall and the srList
     * XML paths all use them, so it must be called before any of those.
     */
    public void initialise() {
        super.initialise();
        _srList = new AttributeMarshaller<Attributes>(
            new ArrayTypeMarshaller(StdRtMarshaller.instance.getTypeMarshaller()));
        _maxRoutesForTry = new AttributeMarshaller<Attributes>(
            IntTypeMarshaller.instance);
    }

    /**
    * Write an instance of AlternateRoutes
    *
    * @param o the input instance
    * @param stream the output stream
    * @param context the marshalling context
    */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AlternateRoutes value = AlternateRoutes.class.cast(o);
        // Binary layout: srList, then a presence flag, then maxRoutesForTry only if the flag is
        // true. srList itself gets no flag here.
        _srList.marshall(value.getSrList(), stream, context);
        // For example, maxRoutesForTry = 3 writes true then 3, while a null maxRoutesForTry writes
        // only false and no int.
        boolean maxRoutesForTryNotNull = !value.isMaxRoutesForTryNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(maxRoutesForTryNotNull, stream, context);
        if(maxRoutesForTryNotNull) {
            _maxRoutesForTry.marshall(value.getMaxRoutesForTry(), stream, context);
        }
    }

    /**
    * Reads an instance of AlternateRoutes
    *
    * @param stream the input stream
    * @param context the unmarshalling context
    * @returns the unmarshalled instance 
    */
    @Override
    public AlternateRoutes unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
         AlternateRoutes value = new AlternateRoutes();
         // Delegates to the protected overload, which fills an existing instance and can also be
         // called by subclasses.
         unmarshall(value, stream, context);
         return value;
    }

    /**
    * The Attribute Marshaller for srList attribute
    */
    public AttributeMarshaller<Attributes> _srList;

    /**
    * The Attribute Marshaller for maxRoutesForTry attribute
    */
    public AttributeMarshaller<Attributes> _maxRoutesForTry;

    /**
    * Reads an instance of AlternateRoutes
    *
    * @param stream the input stream
    * @param context the unmarshalling context
    * @param value the value to fill
    */
    protected void unmarshall(AlternateRoutes value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Must read in exactly the order marshall writes. Reading a field out of turn shifts every
        // field that follows.
        value.setSrList((StdRt[])_srList.unmarshall(stream, context));
        boolean maxRoutesForTryNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false the setter is not called, so the field stays as a new
        // AlternateRoutes has it.
        if (maxRoutesForTryNotNull) {
            value.setMaxRoutesForTry(_maxRoutesForTry.unmarshallInt(stream, context));
        }
    }

    /**
    * Writes in XML an instance of AlternateRoutes
    *
    * @param o the input instance
    * @param stream the XML output stream
    * @param context the marshalling context
    */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AlternateRoutes value = AlternateRoutes.class.cast(o);
        // A null attribute is left out of the XML rather than written empty, and fromXml then
        // leaves it unset.
        if (value.getSrList() != null) {
            stream.startNode(Attributes.srList.name());
            _srList.toXml(value.getSrList(), stream, context);
            stream.endNode();
        }
        if (!value.isMaxRoutesForTryNull()) {
            stream.startNode(Attributes.maxRoutesForTry.name());
            IntTypeMarshaller.instance.toXml(value.getMaxRoutesForTry(), false, stream, context);
            stream.endNode();
        }
    }

    /**
    * Reads in XML an instance of AlternateRoutes
    *
    * @param stream the XML input stream
    * @param context the unmarshalling context
    * @returns the unmarshalled instance 
    */
    @Override
    public AlternateRoutes fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AlternateRoutes value = new AlternateRoutes();
        // Child elements may come in any order. A repeated element calls its setter again, so the
        // last occurrence wins.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
    * Reads in XML an attribute of AlternateRoutes
    *
    * @param value the value to fill
    * @param stream the XML input stream
    * @param context the unmarshalling context
    * @returns true if the attribute is read; an unknown attribute throws IllegalArgumentException
    */
    protected boolean attributeFromXml(AlternateRoutes value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a node name matching no constant. The
            // catch turns that into result false and the clearer exception below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case srList: {
                    value.setSrList((StdRt[])_srList.fromXml(stream, context));
                    result = true;
                    break;
                }
                case maxRoutesForTry: {
                    value.setMaxRoutesForTry(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
        // The method either throws or returns true.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AlternateRoutes");
        return result;
    }


}
