/*
 * Converts SetOfAerodromes objects, which hold two string fields, id and name, to and from a
 * binary stream and an XML tree. Binary output writes id and then name through string attribute
 * marshallers, and unmarshall reads them back in that same order. XML output writes each non-null
 * field as a child node named after its Attributes constant, and fromXml passes each child node to
 * attributeFromXml, which picks the setter by node name. The attribute marshallers exist only
 * after initialise has run, so it must come before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.SetOfAerodromes;

public class SetOfAerodromesMarshaller extends ClassMarshaller {
    /**
     * Shared instance; _id and _name remain null until initialise is called.
     */
    public static final SetOfAerodromesMarshaller instance = new SetOfAerodromesMarshaller(SetOfAerodromes.class, false, false);
    
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _name;
    
    /**
     * The constants id and name are the exact XML node names written by toXml and accepted by
     * attributeFromXml.
     */
    public enum Attributes {
        id,
        name
    }

   protected SetOfAerodromesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

    @Override
    public void initialise() {
        super.initialise();

        this._id = 
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._name = 
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
     }

    /**
     * Field order is the binary layout: id first, then name; the protected unmarshall depends on
     * reading them in that same order.
     */
    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, final MarshallingContext context) {
       SetOfAerodromes value =  SetOfAerodromes.class.cast(obj);

       this._id.marshall(value.getId(), stream, context);
       this._name.marshall(value.getName(), stream, context);
   }

    /**
     * Creates a new SetOfAerodromes and fills it through the protected overload, which subclasses
     * can also apply to an existing instance.
     */
    @Override
    public SetOfAerodromes unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
       SetOfAerodromes value = new SetOfAerodromes();
       this.unmarshall(value, stream, context);
       return value;
    }

    protected void unmarshall(SetOfAerodromes value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
            value.setId((String) this._id.unmarshall(stream, context));
            value.setName((String) this._name.unmarshall(stream, context));
    }

    /**
     * A null id or name produces no node at all, so the XML output for an object with only a name
     * set contains just a name child.
     */
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
       final SetOfAerodromes value = SetOfAerodromes.class.cast(obj);
            if (value.getId() != null) {
               stream.startNode(Attributes.id.name());            _id.toXml(value.getId(),
                                                            stream,
                                                            context);
                stream.endNode();
            }
            if (value.getName() != null) {
               stream.startNode(Attributes.name.name());            _name.toXml(value.getName(),
                                                            stream,
                                                            context);
                stream.endNode();
            }
    }
    
    /**
     * Walks all children of the current node, moving down before and up after each one so the
     * stream is back at the parent for the next child; a duplicated node name keeps the last
     * value.
     */
    @Override
    public SetOfAerodromes fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SetOfAerodromes value = new SetOfAerodromes();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Result is always true when the method returns, because every path that leaves it false
     * throws.
     */
    protected boolean attributeFromXml(SetOfAerodromes value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {    
            // A node name that matches no constant makes valueOf throw here, before attribute is
            // assigned.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case id:
                    value.setId((String) _id.fromXml(stream, context));
                    result = true;
                    break;  
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)  {
            // Failures while converting or setting a known field are rethrown, not turned into the
            // unknown-node message below.
            if (attribute != null) {
                throw e;
            }
            /* unknown node name, reported below */
        }
        // Only unknown node names reach this point; a child named code, for example, gives "No
        // attribute code in class SetOfAerodromes".
        if (!result)
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SetOfAerodromes");

        return result;
    }
}
