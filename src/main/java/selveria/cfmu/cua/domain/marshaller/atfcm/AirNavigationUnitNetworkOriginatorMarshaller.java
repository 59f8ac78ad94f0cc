/*
 * Converts AirNavigationUnitNetworkOriginator objects to and from binary and XML, adding a
 * networkAddress field to what OriginatorMarshaller handles. Every read and write does the
 * superclass part first and then handles networkAddress through an attribute marshaller built from
 * NetworkAddressMarshaller's type marshaller. That marshaller is assigned only in initialise,
 * which must therefore run before any conversion. XML children are dispatched by element name:
 * networkAddress is handled here, and other names go to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.cua.domain.atfcm.AirNavigationUnitNetworkOriginator;

public class AirNavigationUnitNetworkOriginatorMarshaller extends OriginatorMarshaller {

    public static final AirNavigationUnitNetworkOriginatorMarshaller instance = new AirNavigationUnitNetworkOriginatorMarshaller(AirNavigationUnitNetworkOriginator.class, false, false);

    protected AirNavigationUnitNetworkOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public enum Attributes {
        networkAddress;
    }
    /**
     * Null until initialise is called; any conversion before that dereferences null.
     */
    public AttributeMarshaller<Attributes> _networkAddress;
    
    @Override
    public void initialise() {
        super.initialise();
        _networkAddress = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.NetworkAddressMarshaller.instance.getTypeMarshaller());
        
    }

    @Override
    public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        super.marshall(o, stream, context);
        AirNavigationUnitNetworkOriginator object=AirNavigationUnitNetworkOriginator.class.cast(o);
        // Must stay after the superclass call, because unmarshall reads the superclass fields
        // first and then networkAddress from the same stream.
        _networkAddress.marshall(object.getNetworkAddress(), stream, context);
        
    }


    @Override
    public AirNavigationUnitNetworkOriginator unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        AirNavigationUnitNetworkOriginator object=new AirNavigationUnitNetworkOriginator();
        // The protected overload fills an object that already exists, so the superclass fields and
        // networkAddress all land on this one instance.
        unmarshall(object,stream,context);
        return object;
    }


    protected void unmarshall(AirNavigationUnitNetworkOriginator object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        super.unmarshall(object,stream,context);
        object.setNetworkAddress((selveria.cfmu.cua.domain.atfcm.NetworkAddress)_networkAddress.unmarshall(stream, context));
        
    }
    
    @Override
    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AirNavigationUnitNetworkOriginator object=AirNavigationUnitNetworkOriginator.class.cast(o);
        // With no networkAddress no child element is written, and a later fromXml keeps the field
        // as the new object starts with it.
        if(object.getNetworkAddress() != null) {
            stream.startNode(Attributes.networkAddress.name());
            _networkAddress.toXml(object.getNetworkAddress(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirNavigationUnitNetworkOriginator fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        AirNavigationUnitNetworkOriginator object=new AirNavigationUnitNetworkOriginator();
        // attributeFromXml returns true or throws, so its result is not checked here and an
        // unknown child aborts the read.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object,stream,context);
            stream.moveUp();
        }
        return object;
    }


    protected boolean attributeFromXml(AirNavigationUnitNetworkOriginator object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes tag = null;
        try {
        // valueOf throws for any name other than networkAddress; tag then stays null and the
        // exception is dropped so the superclass gets a chance at the name.
        tag = Attributes.valueOf(stream.getNodeName());
        switch(tag) {
            case networkAddress:
                object.setNetworkAddress((selveria.cfmu.cua.domain.atfcm.NetworkAddress)_networkAddress.fromXml(stream, context));
                result=true;
                break;
            default:
                break;
        }
        } catch(IllegalArgumentException e) {
            if (tag != null) {
                // With tag set, the exception rose from converting the networkAddress value
                // itself, so it is rethrown.
                throw e;
            }
        }
        if(result==false) {
            result=super.attributeFromXml(object, stream, context);
        }
        if(result==false) {
            // Reached only when neither this class nor the superclass knows the element name,
            // which the message reports.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+"AirNavigationUnitNetworkOriginator");
        }
        return result;
    }

}
