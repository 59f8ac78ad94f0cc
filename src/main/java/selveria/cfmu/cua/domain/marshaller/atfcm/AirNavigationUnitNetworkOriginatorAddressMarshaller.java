/*
 * Reads and writes AirNavigationUnitNetworkOriginatorAddress objects in binary and XML form,
 * adding a networkAddress field to what OriginatorAddressMarshaller handles. Each operation runs
 * the superclass part first and then handles networkAddress with an attribute marshaller built
 * from NetworkAddressMarshaller's type marshaller. initialise must run before any marshalling,
 * because it is the only place that marshaller is assigned. On XML input each child is matched by
 * element name: networkAddress is handled here, and any other name is passed up to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.cua.domain.atfcm.AirNavigationUnitNetworkOriginatorAddress;

public class AirNavigationUnitNetworkOriginatorAddressMarshaller extends OriginatorAddressMarshaller {

    public static final AirNavigationUnitNetworkOriginatorAddressMarshaller instance = new AirNavigationUnitNetworkOriginatorAddressMarshaller(AirNavigationUnitNetworkOriginatorAddress.class, false, false);

    protected AirNavigationUnitNetworkOriginatorAddressMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public enum Attributes {
        networkAddress;
    }
    /**
     * Stays null until initialise runs, so a marshalling call made before then dereferences null.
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
        AirNavigationUnitNetworkOriginatorAddress object=AirNavigationUnitNetworkOriginatorAddress.class.cast(o);
        // Written after the superclass fields, which is the order unmarshall reads them in;
        // changing one order without the other misaligns the binary stream.
        _networkAddress.marshall(object.getNetworkAddress(), stream, context);
        
    }


    @Override
    public AirNavigationUnitNetworkOriginatorAddress unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        AirNavigationUnitNetworkOriginatorAddress object=new AirNavigationUnitNetworkOriginatorAddress();
        // Filling the object through the protected overload lets the superclass read its own
        // fields into this same object before networkAddress is set.
        unmarshall(object,stream,context);
        return object;
    }


    protected void unmarshall(AirNavigationUnitNetworkOriginatorAddress object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        super.unmarshall(object,stream,context);
        object.setNetworkAddress((selveria.cfmu.cua.domain.atfcm.NetworkAddress)_networkAddress.unmarshall(stream, context));
        
    }
    
    @Override
    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AirNavigationUnitNetworkOriginatorAddress object=AirNavigationUnitNetworkOriginatorAddress.class.cast(o);
        // A null networkAddress writes no child element, so fromXml leaves that field as the new
        // object starts with it.
        if(object.getNetworkAddress() != null) {
            stream.startNode(Attributes.networkAddress.name());
            _networkAddress.toXml(object.getNetworkAddress(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirNavigationUnitNetworkOriginatorAddress fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        AirNavigationUnitNetworkOriginatorAddress object=new AirNavigationUnitNetworkOriginatorAddress();
        // Children are handled in document order; attributeFromXml throws rather than return
        // false, so one unknown child ends the whole read.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object,stream,context);
            stream.moveUp();
        }
        return object;
    }


    protected boolean attributeFromXml(AirNavigationUnitNetworkOriginatorAddress object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes tag = null;
        try {
        // For the name networkAddress the tag is set and handled below; for any other name valueOf
        // throws, tag stays null, and the catch lets the superclass try the name.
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
                // A non-null tag means the exception came from reading a known attribute's value,
                // so it is passed on rather than hidden.
                throw e;
            }
        }
        if(result==false) {
            result=super.attributeFromXml(object, stream, context);
        }
        if(result==false) {
            // A child named foo that neither class knows gives the message "No attribute foo in
            // class AirNavigationUnitNetworkOriginatorAddress".
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+"AirNavigationUnitNetworkOriginatorAddress");
        }
        return result;
    }

}
