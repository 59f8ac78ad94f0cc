package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.RadarPointHeader;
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
 * This marshaller class encapsulates the binary and XML marshalling of instances of the {@link RadarPointHeader}
 * class. An instance of this class is usually associated to a {@link BinaryMarshaller
 * BinaryMarshaller}/{@link BinaryUnmarshaller BinaryUnmarshaller} through an instance of a {@link MarshallingContext}/
 * {@link UnmarshallingContext} and can marshall/unmarshall instances of {@link RadarPointHeader}.
 * <p>
 * This class extends {@link PointHeaderMarshaller} which handles the attributes inherited by the
 * {@link RadarPointHeader} class.
 * <p>
 * This class is declared as final, there will be no subclasses.
 * 
 * @see RadarPointHeader
 * @see BinaryMarshaller
 * @see BinaryUnmarshaller
 */
public final class RadarPointHeaderMarshaller extends PointHeaderMarshaller {

    /** An instance of a {@link RadarPointHeaderMarshaller RadarPointHeaderMarshaller} */
    public static final RadarPointHeaderMarshaller instance = new RadarPointHeaderMarshaller(RadarPointHeader.class,
            false, true);

    /**
     * Enum that references the name of all its attributes.
     */
    public enum Attributes {
        /**
         * The constant names double as XML element names. toXml writes them and attributeFromXml
         * looks them up with valueOf, so renaming a constant stops previously written XML from
         * being read. uuid and uid have no case in this class's switch, so a node with either name
         * is passed on to the super class marshaller.
         */
        uuid, uid, cfmuId, aerodromeICAOId, aerodromeIATAId
    };

    /**
     * These fields are assigned only in initialise, and every marshalling method below uses them,
     * so those methods depend on initialise having run.
     */
    public AttributeMarshaller<Attributes> _cfmuId;
    public AttributeMarshaller<Attributes> _aerodromeICAOId;
    public AttributeMarshaller<Attributes> _aerodromeIATAId;

    /**
     * Constructor for a marshaller of instances of the {@link RadarPointHeader} class.
     * 
     * @param type the {@link Class <code>Class</code>} of the instances handled by this marshaller
     * @param isAbstract if the class is abstract, which means that it shan't be instantiated
     * @param isFinal if the class can't be subclassed
     */
    protected RadarPointHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Instantiates the attribute marshallers of this class, after those of the super class.
     */
    public void initialise() {
        // The super class attribute marshallers are created first. This matches the order of every
        // marshalling method, which always runs the super class part before this class's own
        // attributes.
        super.initialise();
        _cfmuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aerodromeICAOId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aerodromeIATAId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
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
     * @see RadarPointHeader
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The inherited attributes are written first. The binary form carries no attribute names,
        // only positions, so unmarshall must read them back in exactly this order.
        super.marshall(o, stream, context);
        // Class.cast throws ClassCastException when o is of another class.
        RadarPointHeader value = RadarPointHeader.class.cast(o);
        // Every attribute is written here even when null, unlike toXml, which skips nulls. These
        // three writes must stay in the same order as the three reads in unmarshall.
        _cfmuId.marshall(value.getCfmuId(), stream, context);
        _aerodromeICAOId.marshall(value.getAerodromeICAOId(), stream, context);
        _aerodromeIATAId.marshall(value.getAerodromeIATAId(), stream, context);
    }

    /**
     * Public method that creates an instance of the class handled by the marshaller and unmarshall it from the given
     * input stream. See below for further details.
     * 
     * @param stream the stream to read from.
     * @param context the context for un-marshalling an object from the stream.
     * @return the unmarshalled object.
     */
    public RadarPointHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The object is created here and filled by the protected overload. That overload passes
        // the same object to the super class, which sets the inherited attributes on it.
        RadarPointHeader value = new RadarPointHeader();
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
     * @see RadarPointHeader
     */
    protected void unmarshall(RadarPointHeader value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The inherited attributes must be read before this class's own, mirroring marshall.
        // Swapping the order would give one attribute the bytes of another.
        super.unmarshall(value, stream, context);
        // Each cast relies on the StringTypeMarshaller set up in initialise returning a String. A
        // stream written with a different attribute layout ends in ClassCastException or shifted
        // values.
        value.setCfmuId((String) _cfmuId.unmarshall(stream, context));
        value.setAerodromeICAOId((String) _aerodromeICAOId.unmarshall(stream, context));
        value.setAerodromeIATAId((String) _aerodromeIATAId.unmarshall(stream, context));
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
     * @see RadarPointHeader
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The inherited nodes are emitted before this class's nodes. Reading does not depend on
        // that order, because attributeFromXml dispatches on the node name.
        super.toXml(o, stream, context);
        RadarPointHeader value = RadarPointHeader.class.cast(o);
        // A null attribute produces no node at all. After fromXml it keeps whatever value the
        // newly constructed instance has.
        if (value.getCfmuId() != null) {
            stream.startNode(Attributes.cfmuId.name());
            _cfmuId.toXml(value.getCfmuId(), stream, context);
            stream.endNode();
        }
        if (value.getAerodromeICAOId() != null) {
            stream.startNode(Attributes.aerodromeICAOId.name());
            _aerodromeICAOId.toXml(value.getAerodromeICAOId(), stream, context);
            stream.endNode();
        }
        if (value.getAerodromeIATAId() != null) {
            stream.startNode(Attributes.aerodromeIATAId.name());
            _aerodromeIATAId.toXml(value.getAerodromeIATAId(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Public method that creates an instance of the class handled by the marshaller and unmarshall it from the given
     * input stream. This method actually creates a new object and invokes
     * {@link #attributeFromXml(RadarPointHeader, XmlUnmarshaller, XmlUnmarshallingContext) attributeFromXml} on it for
     * each child node.
     * 
     * @param stream the stream to read from.
     * @param context the context for un-marshalling an object from the stream.
     * @return the unmarshalled object.
     */
    public RadarPointHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RadarPointHeader value = new RadarPointHeader();
        // Each child is handled between moveDown and moveUp, so the stream is back at the parent
        // level before hasMoreChildren is asked again. An unknown child makes attributeFromXml
        // throw, which aborts the whole object. A repeated child calls the setter again.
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
    protected boolean attributeFromXml(RadarPointHeader value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes att = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant of this
            // enum. The catch below turns that into result false, so the node is offered to the
            // super class instead.
            att = Attributes.valueOf(stream.getNodeName());
            switch (att) {

            case cfmuId:
                value.setCfmuId((String) _cfmuId.fromXml(stream, context));
                result = true;
                break;

            case aerodromeICAOId:
                value.setAerodromeICAOId((String) _aerodromeICAOId.fromXml(stream, context));
                result = true;
                break;

            case aerodromeIATAId:
                value.setAerodromeIATAId((String) _aerodromeIATAId.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (att != null) {
                throw e;
            }
            // The attribute doesn't match this representation
        }
        // This is reached for names outside this enum and also for uuid and uid, which the switch
        // leaves unhandled.
        if (result == false) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (result == false) {
            // For example, a node named foo gives "No attribute foo in class RadarPointHeader".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + RadarPointHeader.class.getSimpleName());
        }
        return result;
    }
}
