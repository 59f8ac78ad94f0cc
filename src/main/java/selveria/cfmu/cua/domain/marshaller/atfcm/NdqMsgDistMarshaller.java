/*
 * Converts NdqMsgDist objects to and from a binary stream and an XML tree, adding a message type,
 * a character string and an array of addressee types to the query fields handled by
 * QueryMarshaller. initialise builds the three attribute marshallers and must run before any
 * conversion method. Binary output writes superclass fields and then the three fields in a fixed
 * order, and unmarshall reads them back in that same order. XML output writes one child node per
 * non-null field. fromXml dispatches each child by name through attributeFromXml, which hands
 * unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AmeAddresseeType;
import selveria.cfmu.cua.domain.atfcm.MsgType;
import selveria.cfmu.cua.domain.atfcm.NdqMsgDist;

/**
 * Marshalling and unmarshalling class for NdqMsgDist instances.
 */
public class NdqMsgDistMarshaller extends QueryMarshaller
{

    /**
     * Enumeration of all the attributes of class NdqMsgDist.
     */
    public static enum Attributes
    {
        /**
         * toXml writes these constant names as node names, and attributeFromXml resolves node
         * names back to constants with valueOf, so they define the XML element names.
         */
        msgType,
        characters,
        ameAddresseeTypes;
    }

    // ----- Static attributes and methods.

    public static final NdqMsgDistMarshaller instance = new NdqMsgDistMarshaller(NdqMsgDist.class, false, false);

    // ----- Public attributes.

    public AttributeMarshaller<Attributes> _msgType;
    public AttributeMarshaller<Attributes> _characters;
    public AttributeMarshaller<Attributes> _ameAddresseeTypes;

    // ----- Constructors.

    /**
     * Protected constructor with the type for which this marshaller applies.
     * 
     * @param type The type for which this marshaller is defined.
     * @param isAbstract <code>true</code> if the class associated to this marshaller is abstract.
     * @param isFinal <code>true</code> if the class associated to this marshaller is final.
     */
    protected NdqMsgDistMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    // ----- Public methods.

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise()
    {
        super.initialise();
        // The message type goes through an enum wrapper around MsgTypeMarshaller, and readers cast
        // the result to MsgType.
        this._msgType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<MsgType>(MsgTypeMarshaller.instance));
        this._characters = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The array marshaller wraps the element type marshaller from AmeAddresseeTypeMarshaller,
        // and readers cast its result to AmeAddresseeType[].
        this._ameAddresseeTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<AmeAddresseeType>(AmeAddresseeTypeMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Superclass content comes first in the stream, and unmarshall reads it first as well.
        super.marshall(object, stream, context);
        NdqMsgDist value = NdqMsgDist.class.cast(object);
        // No separate presence flag is written. Each field, including a null one, is passed
        // straight to its AttributeMarshaller, which owns the encoding.
        this._msgType.marshall(value.getMsgType(), stream, context);
        this._characters.marshall(value.getCharacters(), stream, context);
        this._ameAddresseeTypes.marshall(value.getAmeAddresseeTypes(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NdqMsgDist unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The public entry point creates the object and delegates to the protected overload, which
        // subclasses can call to fill their own instances.
        NdqMsgDist value = new NdqMsgDist();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdqMsgDist value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // The read order must match the write order in marshall: message type, then characters,
        // then addressee types.
        value.setMsgType((MsgType)this._msgType.unmarshall(stream, context));
        value.setCharacters((String)this._characters.unmarshall(stream, context));
        // The cast to AmeAddresseeType[] relies on the array marshaller built in initialise.
        value.setAmeAddresseeTypes((AmeAddresseeType[])this._ameAddresseeTypes.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Superclass nodes are emitted before this class's nodes, but fromXml matches nodes by
        // name and not by position.
        super.toXml(object, stream, context);
        NdqMsgDist value = NdqMsgDist.class.cast(object);
        // Null fields produce no node, so reading the XML back leaves them as the constructor set
        // them.
        if (value.getMsgType() != null)
        {
            stream.startNode(Attributes.msgType.name());
            this._msgType.toXml(value.getMsgType(), stream, context);
            stream.endNode();
        }
        if (value.getCharacters() != null)
        {
            stream.startNode(Attributes.characters.name());
            this._characters.toXml(value.getCharacters(), stream, context);
            stream.endNode();
        }
        // An empty array is not null, so it still produces an ameAddresseeTypes node. Only a null
        // array is left out.
        if (value.getAmeAddresseeTypes() != null)
        {
            stream.startNode(Attributes.ameAddresseeTypes.name());
            this._ameAddresseeTypes.toXml(value.getAmeAddresseeTypes(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NdqMsgDist fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        NdqMsgDist value = new NdqMsgDist();
        // Each child node is visited once, with moveDown and moveUp keeping the stream positioned
        // on one attribute node per call.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            // The result is not checked here, because attributeFromXml throws when neither this
            // class nor the superclass knows the name.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true when the node was handled here or by the superclass, and otherwise throws. A
     * child named foo gives "No attribute foo in class NdqMsgDist".
     */
    protected boolean attributeFromXml(NdqMsgDist value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Unknown names make valueOf throw IllegalArgumentException, which is swallowed so the
            // superclass can try the name. An IllegalArgumentException from reading a known
            // attribute is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case msgType:
                    {
                        value.setMsgType((MsgType)this._msgType.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case characters:
                    {
                        value.setCharacters((String)this._characters.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case ameAddresseeTypes:
                    {
                        value.setAmeAddresseeTypes((AmeAddresseeType[])this._ameAddresseeTypes.fromXml(stream, context));
                        result = true;
                        break;
                    }
                // All three constants have cases, so this branch is not reached. Leaving result
                // false would fall through to the superclass.
                default:
                {
                    result = false;
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            // A null attribute means valueOf rejected the name, so the exception is swallowed and
            // the superclass is tried.
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
        {
            // Gives QueryMarshaller's attribute handling the names this class does not declare.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqMsgDist");
        }
        return result;
    }

}
