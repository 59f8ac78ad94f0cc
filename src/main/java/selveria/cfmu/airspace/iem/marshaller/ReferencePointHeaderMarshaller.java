package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.ReferencePointHeader;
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
 * This marshaller class encapsulates the binary and XML marshalling of instances of the {@link ReferencePointHeader}
 * class. An instance of this class is usually associated to a {@link BinaryMarshaller
 * BinaryMarshaller}/{@link BinaryUnmarshaller BinaryUnmarshaller} through an instance of a {@link MarshallingContext}/
 * {@link UnmarshallingContext} and can marshall/unmarshall instances of {@link ReferencePointHeader}.
 * <p>
 * This class extends {@link PointHeaderMarshaller} which handles the attributes inherited by the
 * {@link ReferencePointHeader} class.
 * <p>
 * This class is declared as final, there will be no subclasses.
 * 
 * @see ReferencePointHeader
 * @see BinaryMarshaller
 * @see BinaryUnmarshaller
 */
public final class ReferencePointHeaderMarshaller extends PointHeaderMarshaller {

    /** An instance of a {@link ReferencePointHeaderMarshaller ReferencePointHeaderMarshaller} */
    public static final ReferencePointHeaderMarshaller instance = new ReferencePointHeaderMarshaller(
            ReferencePointHeader.class, false, true);

    /**
     * Enum that references the name of all its attributes.
     */
    public enum Attributes {
        /**
         * The constant names are used as XML element names on both writing and reading, so
         * renaming one breaks existing XML. uuid and uid have no case here and go to the super
         * class marshaller.
         */
        uuid, uid, icaoId
    };

    /**
     * This field is set only in initialise, and every marshalling method below uses it.
     */
    public AttributeMarshaller<Attributes> _icaoId;

    /**
     * Constructor for a marshaller of instances of the {@link ReferencePointHeader} class.
     * 
     * @param type the {@link Class <code>Class</code>} of the instances handled by this marshaller
     * @param isAbstract true if the class is abstract, which means that it shan't be instantiated
     * @param isFinal true if the class can't be subclassed
     */
    protected ReferencePointHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Instantiates the attribute marshallers of this class, after those of the super class.
     */
    public void initialise() {
        super.initialise();
        // This is created after the super class marshallers, the same super-first order used when
        // marshalling.
        _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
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
     * @see ReferencePointHeader
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The inherited attributes precede icaoId in the binary form. Positions alone identify
        // attributes there, so unmarshall must read in this same order.
        super.marshall(o, stream, context);
        // Class.cast throws ClassCastException when o is not a ReferencePointHeader.
        ReferencePointHeader value = ReferencePointHeader.class.cast(o);
        // icaoId is written even when null, unlike toXml, which omits a null icaoId.
        _icaoId.marshall(value.getIcaoId(), stream, context);
    }

    /**
     * Public method that creates an instance of the class handled by the marshaller and unmarshall it from the given
     * input stream. See below for further details.
     * 
     * @param stream the stream to read from.
     * @param context the context for un-marshalling an object from the stream.
     * @return the unmarshalled object.
     */
    public ReferencePointHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The protected overload fills this object and passes the same object to the super class
        // for the inherited attributes.
        ReferencePointHeader value = new ReferencePointHeader();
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
     * @see ReferencePointHeader
     */
    protected void unmarshall(ReferencePointHeader value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The inherited attributes are read before icaoId, mirroring marshall. Reading icaoId
        // first would take the bytes of an inherited attribute.
        super.unmarshall(value, stream, context);
        // The cast relies on the StringTypeMarshaller created in initialise. A stream written with
        // a different layout fails here or yields shifted values.
        value.setIcaoId((String) _icaoId.unmarshall(stream, context));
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
     * @see ReferencePointHeader
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        ReferencePointHeader value = ReferencePointHeader.class.cast(o);
        // A null icaoId emits no node, so after fromXml it keeps the value the new instance was
        // constructed with.
        if (value.getIcaoId() != null) {
            stream.startNode(Attributes.icaoId.name());
            _icaoId.toXml(value.getIcaoId(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Public method that creates an instance of the class handled by the marshaller and unmarshall it from the given
     * input stream. This method actually creates a new object and invokes
     * {@link #attributeFromXml(ReferencePointHeader, XmlUnmarshaller, XmlUnmarshallingContext) attributeFromXml} on it
     * for each child node.
     * 
     * @param stream the stream to read from.
     * @param context the context for un-marshalling an object from the stream.
     * @return the unmarshalled object.
     */
    public ReferencePointHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReferencePointHeader value = new ReferencePointHeader();
        // Each child is read between moveDown and moveUp, so the stream is back at the parent
        // before the next hasMoreChildren call. Child order does not matter, because dispatch goes
        // by node name. An unknown child throws and aborts the object.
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
    protected boolean attributeFromXml(ReferencePointHeader value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes att = null;
        try {
            // valueOf throws IllegalArgumentException for names outside this enum. The catch below
            // maps that to result false, so the super class gets the node.
            att = Attributes.valueOf(stream.getNodeName());
            switch (att) {

            case icaoId:
                value.setIcaoId((String) _icaoId.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (att != null) {
                throw e;
            }
            // The attribute doesn't match this representation
        }
        // This is reached for unknown names and for uuid and uid, which the switch skips.
        if (result == false) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (result == false) {
            // For example, an element named foo gives "No attribute foo in class
            // ReferencePointHeader".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + ReferencePointHeader.class.getSimpleName());
        }
        return result;
    }
}
