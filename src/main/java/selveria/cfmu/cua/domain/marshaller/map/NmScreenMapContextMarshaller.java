/*
 * Converts NmScreenMapContext objects, which hold three string settings, to and from binary and
 * XML. The binary path writes the three strings back to back through their AttributeMarshaller
 * fields, with no presence flags of its own, and unmarshall reads them in the same order. The XML
 * path writes an element only for non-null strings, and fromXml dispatches each child element by
 * name through attributeFromXml. Both paths use the attribute fields, so initialise must run
 * before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.map;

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
import selveria.cfmu.cua.domain.map.NmScreenMapContext;

public class NmScreenMapContextMarshaller extends ClassMarshaller {

    /**
     * Constant names are the XML element names, written with name() and resolved with valueOf, so
     * renaming one changes the XML format.
     */
    public static enum Attributes {
        wmsBaseUrl,
        wmsGetMapXmlEncoding,
        wmsGetMapKvpEncoding;
    }

    /**
     * Shared instance; its attribute fields stay null until initialise is called.
     */
    public static final NmScreenMapContextMarshaller instance = new NmScreenMapContextMarshaller(NmScreenMapContext.class, false, false);

    /**
     * String marshallers assigned in initialise and used by every conversion method here, binary
     * and XML alike.
     */
    public AttributeMarshaller<Attributes> _wmsBaseUrl;
    public AttributeMarshaller<Attributes> _wmsGetMapXmlEncoding;
    public AttributeMarshaller<Attributes> _wmsGetMapKvpEncoding;

    protected NmScreenMapContextMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {

        super(type, isAbstract, isFinal);
    }

    public void initialise() {

        super.initialise();

        _wmsBaseUrl = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _wmsGetMapXmlEncoding = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _wmsGetMapKvpEncoding = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

        NmScreenMapContext payload = NmScreenMapContext.class.cast(object);

        // This order defines the binary layout: base URL, then XML encoding, then KVP encoding.
        // The method writes no flag of its own and passes a null value straight to the attribute
        // marshaller.
        _wmsBaseUrl.marshall(payload.getWmsBaseUrl(), stream, context);
        _wmsGetMapXmlEncoding.marshall(payload.getWmsGetMapXmlEncoding(), stream, context);
        _wmsGetMapKvpEncoding.marshall(payload.getWmsGetMapKvpEncoding(), stream, context);
    }

    public NmScreenMapContext unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        NmScreenMapContext payload = new NmScreenMapContext ();
        unmarshall(payload, stream, context);
        return payload;
    }

    protected void unmarshall(NmScreenMapContext payload, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Must read in the same order that marshall wrote. Each cast assumes the attribute
        // marshaller returns a String; any other type would throw ClassCastException here.
        payload.setWmsBaseUrl((String)_wmsBaseUrl.unmarshall(stream, context));
        payload.setWmsGetMapXmlEncoding((String)_wmsGetMapXmlEncoding.unmarshall(stream, context));
        payload.setWmsGetMapKvpEncoding((String)_wmsGetMapKvpEncoding.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {

        NmScreenMapContext payload = NmScreenMapContext.class.cast(object);

        // Only non-null strings produce an element, so a null value comes back from XML as a
        // missing element that fromXml never sets.
        if(payload.getWmsBaseUrl() != null) {

            stream.startNode(Attributes.wmsBaseUrl.name());
            _wmsBaseUrl.toXml(payload.getWmsBaseUrl(), stream, context);
            stream.endNode();
        }
        if(payload.getWmsGetMapXmlEncoding() != null) {

            stream.startNode(Attributes.wmsGetMapXmlEncoding.name());
            _wmsGetMapXmlEncoding.toXml(payload.getWmsGetMapXmlEncoding(), stream, context);
            stream.endNode();
        }
        if(payload.getWmsGetMapKvpEncoding() != null) {

            stream.startNode(Attributes.wmsGetMapKvpEncoding.name());
            _wmsGetMapKvpEncoding.toXml(payload.getWmsGetMapKvpEncoding(), stream, context);
            stream.endNode();
        }
    }

    public NmScreenMapContext fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        NmScreenMapContext payload = new NmScreenMapContext ();
        // Each child is entered, decoded by name and left again before the next check. An unknown
        // name aborts with IllegalArgumentException, and a repeated name calls its setter again.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(payload, stream, context);
            stream.moveUp();
        }
        return payload;
    }

    /**
     * Returns true or throws. An IllegalArgumentException raised while reading a known element's
     * value is passed on to the caller.
     */
    protected boolean attributeFromXml(NmScreenMapContext payload, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        // If attribute is still null after the try, valueOf rejected the node name. That case is
        // swallowed and reported by the final throw, while an error reading a known element's
        // value is rethrown.
        Attributes attribute = null;
        try { // unknown node names make valueOf throw; they are reported below

            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {

                case wmsBaseUrl:
                    payload.setWmsBaseUrl((String)_wmsBaseUrl.fromXml(stream, context));
                    result = true;
                    break;
                case wmsGetMapXmlEncoding:
                    payload.setWmsGetMapXmlEncoding((String)_wmsGetMapXmlEncoding.fromXml(stream, context));
                    result = true;
                    break;
                case wmsGetMapKvpEncoding:
                    payload.setWmsGetMapKvpEncoding((String)_wmsGetMapKvpEncoding.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "NmScreenMapContext");// no attribute matching this name found so far
        return result;
    }
}
