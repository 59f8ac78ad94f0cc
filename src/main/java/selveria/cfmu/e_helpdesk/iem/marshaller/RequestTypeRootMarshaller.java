/*
 * Converts a RequestTypeRoot to and from a binary stream and XML. In binary form its three
 * attributes go in a fixed order: the children list, then a presence flag with an optional long
 * id, then the last-update record. In XML form each non-null attribute becomes a child element
 * named after its Attributes constant. initialise must run before any other call, because it
 * creates the attribute marshallers those calls use. Binary reading must repeat the write order
 * exactly, while XML reading takes elements in any order and dispatches each one by name.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RequestTypeRoot;

import java.util.List;

/**
 * RequestTypeRootMarshaller - Marshaller for business object
 * selveria.cfmu.e_helpdesk.iem.RequestTypeRoot.
 */
public final class RequestTypeRootMarshaller extends ClassMarshaller {

    /**
     * Shared singleton; false and true are passed to ClassMarshaller as isAbstract and isFinal.
     */
    public static final RequestTypeRootMarshaller instance =
        new RequestTypeRootMarshaller(RequestTypeRoot.class, false, true);

    /**
     * The constant names are also the XML element names, written through name() and resolved back
     * through valueOf.
     */
    public enum Attributes {
        children,
        lastUsedIdValue,
        lastUpdate
    }

    /**
     * These three fields stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _children;
    public AttributeMarshaller<Attributes> _lastUsedIdValue;
    public AttributeMarshaller<Attributes> _lastUpdate;

    protected RequestTypeRootMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    @Override
    public void initialise() {
        super.initialise();

		// Each list element is handled by the type marshaller of RequestTypeNodeMarshaller's
		// singleton.
		_children = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(RequestTypeNodeMarshaller.instance.getTypeMarshaller()));
		_lastUsedIdValue = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_lastUpdate = new AttributeMarshaller<Attributes>(
						LastUpdateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RequestTypeRoot value = RequestTypeRoot.class.cast(o);

		// The wire format is children, then flag and optional id, then lastUpdate, and unmarshall
		// reads this same sequence.
		_children.marshall(value.getChildren(), stream, context);

		// presence flag precedes the optional id value
		boolean notNull = !value.isLastUsedIdValueNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		// A null id writes only a false flag, so the lastUpdate bytes follow it directly.
		if (notNull)
			_lastUsedIdValue.marshall(value.getLastUsedIdValue(), stream, context);

		_lastUpdate.marshall(value.getLastUpdate(), stream, context);

    }

    @Override
    public RequestTypeRoot unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RequestTypeRoot value = new RequestTypeRoot();
        // The protected overload fills a fresh instance in place.
        unmarshall(value, stream, context);
		return value;
    }

    protected void unmarshall(RequestTypeRoot value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setChildren((List<selveria.cfmu.e_helpdesk.iem.RequestTypeNode>)_children.unmarshall(stream, context));

		// When the flag is false no long is read and setLastUsedIdValue is not called, so the id
		// stays as the new object left it.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setLastUsedIdValue(
				_lastUsedIdValue.unmarshallLong(stream, context));
		value.setLastUpdate((LastUpdate)
			_lastUpdate.unmarshall(stream, context));

    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RequestTypeRoot value = RequestTypeRoot.class.cast(o);

        // A null children list or lastUpdate writes no element at all, and fromXml then leaves
        // that attribute unset.
        if (null != value.getChildren()) {
        		stream.startNode(Attributes.children.name());
        		_children.toXml(value.getChildren(), stream, context);
        		stream.endNode();
        }

        if (!value.isLastUsedIdValueNull()) {
                stream.startNode(Attributes.lastUsedIdValue.name());
                // The id is written through LongTypeMarshaller directly rather than
                // _lastUsedIdValue, and fromXml reads it back with the same false argument.
                LongTypeMarshaller.instance.toXml(value.getLastUsedIdValue(), false, stream, context);
                stream.endNode();
                }

        if (null != value.getLastUpdate()) {
        		stream.startNode(Attributes.lastUpdate.name());
        		_lastUpdate.toXml(value.getLastUpdate(), stream, context);
        		stream.endNode();
        }

    }

    @Override
    public RequestTypeRoot fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RequestTypeRoot value = new RequestTypeRoot();

		// Child elements are handled in document order, and an unrecognised name aborts the whole
		// parse with an exception.
		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}
        
		return value;
    }

    protected boolean attributeFromXml(RequestTypeRoot value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

		Attributes attribute = null;
		try {
        		// For an unknown name valueOf throws while attribute is still null, so the catch
        		// swallows it and the check below reports it. If the name resolved, the exception
        		// came from converting the value inside a case and is rethrown unchanged.
        		attribute = Attributes.valueOf(stream.getNodeName());
                switch (attribute) {
	        case children:
				value.setChildren((List<selveria.cfmu.e_helpdesk.iem.RequestTypeNode>)
					_children.fromXml(stream, context));
				result = true;
				break;

	        case lastUsedIdValue:
				value.setLastUsedIdValue(
					LongTypeMarshaller.instance.fromXmlPrimitive(
						false, stream, context));
				result = true;
				break;

	        case lastUpdate:
				value.setLastUpdate((LastUpdate)
					_lastUpdate.fromXml(stream, context));
				result = true;
				break;

                }
		} catch (final IllegalArgumentException e) {
		    if (attribute != null) {
		        throw e;
		    }
		}

		// For example an element named foo gives "No attribute foo in class RequestTypeRoot".
		if (!result) {
                	throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RequestTypeRoot.class.getSimpleName());
		}

		return result;
    }
}
