package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.marshaller.atfcm.ReplyMarshaller;
import selveria.cfmu.cua.domain.qr.QRState;
import selveria.cfmu.cua.domain.qr.QrrLogState;

/**
 * Marshaller for QrrLogState. It adds a single state attribute after those handled by
 * ReplyMarshaller.
 */
public class QrrLogStateMarshaller extends ReplyMarshaller {

    /** The shared marshaller instance. */
    public final static QrrLogStateMarshaller instance =
        new QrrLogStateMarshaller(QrrLogState.class, false, false);
    
    /** The attributes defined on this entity. */
    public enum Attributes {
		/**
		 * timeStamp and error have no case in attributeFromXml here. Those elements reach the
		 * default branch and are read by the superclass. Only state is handled by this class.
		 */
		timeStamp, error, state};

    /**
     * This is assigned only in initialise and is null until it has run.
     */
    public AttributeMarshaller<Attributes> _state;

    protected QrrLogStateMarshaller(Class<?> type,
        boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /** {@inheritDoc} */
    @Override
    public void initialise() {
        super.initialise();
        
        _state = new AttributeMarshaller<Attributes>(QRStateMarshaller.instance.getTypeMarshaller());
    }

    /** {@inheritDoc} */
    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(obj, stream, context);
        QrrLogState value = QrrLogState.class.cast(obj);

        // state follows the superclass attributes in the binary form, and unmarshall reads it at
        // the same position.
        _state.marshall(value.getState(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public QrrLogState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        QrrLogState value = new QrrLogState();
        unmarshall(value, stream, context);
        return value;
    }

    /** Reads the attributes of this class and its superclass from the binary stream into the given value. */
    protected void unmarshall(QrrLogState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setState((QRState) _state.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(obj, stream, context);
        QrrLogState value = QrrLogState.class.cast(obj);

		// No element is written when state is null, so fromXml leaves it unset.
		if (value.getState() != null) {
			stream.startNode(Attributes.state.name());
			_state.toXml(value.getState(), stream, context);
			stream.endNode();
		}
    }

    /** {@inheritDoc} */
    @Override
    public QrrLogState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        QrrLogState value = new QrrLogState();

        // Children may come in any order. A name known to neither this class nor ReplyMarshaller
        // throws and ends the read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    /** Reads the attribute at the current node into the given value, delegating unknown names to the superclass. */
    protected boolean attributeFromXml(QrrLogState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw. The catch passes the name on to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
			case state:
				value.setState((QRState) _state.fromXml(stream, context));
				result = true;
				break;
            default:
                break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Pass - the enum value doesn't exist so we couldn't find it.
        }

        // If we haven't found the attribute, try the super class.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // If we still haven't found it then the stream is malformed.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QrrLogState");
        }

        return result;
    }
}
