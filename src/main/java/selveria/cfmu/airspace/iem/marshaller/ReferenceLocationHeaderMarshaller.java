package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.ReferenceLocationHeader;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * This marshaller class encapsulates the binary and XML marshalling of instances of the
 * {@link ReferenceLocationHeader} class. An instance of this class is usually associated to a {@link BinaryMarshaller
 * BinaryMarshaller}/{@link BinaryUnmarshaller BinaryUnmarshaller} through an instance of a {@link MarshallingContext}/
 * {@link UnmarshallingContext} and can marshall/unmarshall instances of {@link ReferenceLocationHeader}.
 * <p>
 * This class extends {@link EnvObjectHeaderMarshaller} which handles the attributes inherited by the
 * {@link ReferenceLocationHeader} class.
 * <p>
 * This class is declared as final, there will be no subclasses.
 * 
 * @see ReferenceLocationHeader
 * @see BinaryMarshaller
 * @see BinaryUnmarshaller
 */
public final class ReferenceLocationHeaderMarshaller extends EnvObjectHeaderMarshaller {

    /** An instance of a {@link ReferenceLocationHeaderMarshaller ReferenceLocationHeaderMarshaller} */
    public static final ReferenceLocationHeaderMarshaller instance = new ReferenceLocationHeaderMarshaller(
            ReferenceLocationHeader.class, false, true);

    /**
     * Enum that references the name of all its attributes.
     */
    public enum Attributes {
        /**
         * The constant names are the XML element names used by toXml and attributeFromXml, so
         * renaming one breaks reading existing XML. uuid and uid have no case in the switch below
         * and are resolved by the super class marshaller.
         */
        uuid, uid, businessId, nasCodes
    };

    /**
     * These fields are set only in initialise, and all marshalling methods dereference them.
     */
    public AttributeMarshaller<Attributes> _businessId;
    public AttributeMarshaller<Attributes> _nasCodes;

    /**
     * Constructor for a marshaller of instances of the {@link ReferenceLocationHeader} class.
     * 
     * @param type the {@link Class <code>Class</code>} of the instances handled by this marshaller
     * @param isAbstract if the class is abstract, which means that it shan't be instantiated
     * @param isFinal if the class can't be subclassed
     */
    protected ReferenceLocationHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Instantiates the attribute marshallers of this class, after those of the super class.
     */
    public void initialise() {
        super.initialise();
        // This runs after super.initialise, in the same super-first order the marshalling methods
        // follow.
        _businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // nasCodes goes through an array marshaller of strings, so both the binary and the XML
        // form hold a String array. unmarshall and attributeFromXml cast the result back to
        // String[].
        _nasCodes = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    /**
     * Binary marshalling of the given input object of the handled class. The implementation does:
     * <ol>
     * <li>An upward invocation of its super class marshaller (same marshalling method but declared in the super class
     * marshaller)</li>
     * <li>A downcast of the value from Object to the class handled by the marshaller.</li>
     * <li>For each attribute marshaller:
     * <ol>
     * <li>invocation of the "marshall(AttributeType, BinaryMarshaller, MarshallingContext)" method of the above
     * attribute marshaller with the value of the related attribute of the object.</li>
     * </ol>
     * </ol>
     * 
     * @param o the object to be marshalled.
     * @param stream the output stream to store in.
     * @param context the context for marshalling an object in the stream.
     * @see ReferenceLocationHeader
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The inherited attributes come first in the binary form, which has no attribute names.
        // unmarshall depends on this position-for-position order.
        super.marshall(o, stream, context);
        // Class.cast throws ClassCastException when o is not a ReferenceLocationHeader.
        ReferenceLocationHeader value = ReferenceLocationHeader.class.cast(o);
        // Both attributes are written even when null, unlike toXml. businessId must stay before
        // nasCodes to match the reads in unmarshall.
        _businessId.marshall(value.getBusinessId(), stream, context);
        _nasCodes.marshall(value.getNasCodes(), stream, context);
    }

    /**
     * Public method that creates an instance of the class handled by the marshaller and unmarshall it from the given
     * input stream. See below for further details.
     * 
     * @param stream the stream to read from.
     * @param context the context for un-marshalling an object from the stream.
     * @return the unmarshalled object.
     */
    public ReferenceLocationHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The protected overload fills this new object and hands the same object to the super
        // class for the inherited attributes.
        ReferenceLocationHeader value = new ReferenceLocationHeader();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Binary un-marshalling of an object of the handled class from the input stream. The implementation does the
     * following steps:
     * <ol>
     * <li>An upward invocation of its super class marshaller (same unmarshalling method but declared in the super
     * class marshaller)</li>
     * <li>For each attribute marshaller:
     * <ul>
     * <li>invocation of the "unmarshall" method of the above AttributeMarshaller with the stream and the context given
     * as parameters of this method</li>
     * <li>call of the related "setXXXAttribute(XXX)" method on the instance with the returned object.</li>
     * </ul>
     * </ol>
     * 
     * @param value the object handled by this marshaller.
     * @param stream the stream to read from.
     * @param context the context for un-marshalling an object from the stream.
     * @see ReferenceLocationHeader
     */
    protected void unmarshall(ReferenceLocationHeader value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The super class reads first, mirroring marshall. Reordering these reads would give one
        // attribute the bytes of another.
        super.unmarshall(value, stream, context);
        value.setBusinessId((String)_businessId.unmarshall(stream, context));
        // The cast to String[] depends on the array marshaller built in initialise. A stream with
        // another layout fails with ClassCastException or yields shifted values.
        value.setNasCodes((String[])_nasCodes.unmarshall(stream, context));
    }

    /**
     * XML marshalling of the given input object of the handled class. It uses
     * {@link XmlMarshaller#startNode(String) startNode} and {@link XmlMarshaller#endNode() endNode} methods from the
     * handled stream.
     * <p>
     * The implementation does:
     * <ol>
     * <li>An upward invocation of its super class marshaller (same marshalling method but declared in the super class
     * marshaller)</li>
     * <li>A downcast of the value from Object to the class handled by the marshaller.</li>
     * <li>For each attribute marshaller whose attribute value is non null:
     * <ol>
     * <li>starts a new XMl node in the {@link XmlMarshaller XmlMarshaller} with the name of the attribute</li>
     * <li>invocation of the "toXml(AttributeType, XmlMarshaller, XmlMarshallingContext)" method of the above attribute
     * marshaller with the value of the related attribute of the object.</li>
     * <li>Ends the node previously opened</li>
     * </ol>
     * </ol>
     * 
     * @param o the object to be marshalled.
     * @param stream the XML output stream to store in.
     * @param context the context for marshalling an object in the stream.
     * @see ReferenceLocationHeader
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        ReferenceLocationHeader value = ReferenceLocationHeader.class.cast(o);
        if (value.getBusinessId() != null) {
            stream.startNode(Attributes.businessId.name());
            _businessId.toXml(value.getBusinessId(), stream, context);
            stream.endNode();
        }
        // A null array produces no node, so after fromXml nasCodes keeps the value the new
        // instance was constructed with.
        if (value.getNasCodes() != null) {
            stream.startNode(Attributes.nasCodes.name());
            _nasCodes.toXml(value.getNasCodes(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Public method that creates an instance of the class handled by the marshaller and unmarshall it from the given
     * input stream. This method actually creates a new object and invokes
     * {@link #attributeFromXml(ReferenceLocationHeader, XmlUnmarshaller, XmlUnmarshallingContext) attributeFromXml} on
     * it for each child node.
     * 
     * @param stream the stream to read from.
     * @param context the context for un-marshalling an object from the stream.
     * @return the unmarshalled object.
     */
    public ReferenceLocationHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReferenceLocationHeader value = new ReferenceLocationHeader();
        // moveDown and moveUp bracket each child, leaving the stream at the parent before
        // hasMoreChildren is checked again. An unhandled child throws and aborts the object, and a
        // repeated child calls its setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Utility method that unmarshall the current XML node of the stream as an attribute of the described class. The
     * node name should match the attribute name of the object described, as dumped by the
     * {@link #toXml(Object, XmlMarshaller, XmlMarshallingContext) toXml} method above. Attributes unknown to this class
     * are passed to the super class marshaller.
     * <p>
     * If neither this class nor its super classes can handle the attribute, an exception is thrown in order to avoid
     * overlooked incompatibilities.
     * 
     * @param value the described class instance being created.
     * @param stream the XML input stream.
     * @param context the context for marshalling an object in the stream.
     * @return true if the attribute could be handled.
     * @throws IllegalArgumentException if the attribute cannot be handled.
     */
    protected boolean attributeFromXml(ReferenceLocationHeader value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes att = null;
        try {
            // For a name outside this enum, valueOf throws IllegalArgumentException. It is caught
            // below so the node can be tried by the super class.
            att = Attributes.valueOf(stream.getNodeName());
            switch (att) {

            case businessId:
                value.setBusinessId((String) _businessId.fromXml(stream, context));
                result = true;
                break;

            case nasCodes:
                value.setNasCodes((String[]) _nasCodes.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (att != null) {
                throw e;
            }
            // The attribute doesn't match this representation
        }
        // This is reached for unknown names and for uuid and uid, which this switch does not
        // handle.
        if (result == false) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (result == false) {
            // For example, an element named foo gives "No attribute foo in class
            // ReferenceLocationHeader".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + ReferenceLocationHeader.class.getSimpleName());
        }
        return result;
    }
}
