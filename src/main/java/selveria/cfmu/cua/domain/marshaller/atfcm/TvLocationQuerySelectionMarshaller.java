/*
 * Converts TvLocationQuerySelection objects to binary and XML forms and back, adding one tvId
 * string after the fields that LocationQuerySelectionMarshaller handles. Each operation delegates
 * to the superclass before handling tvId, and initialise must run first because it creates the
 * tvId marshaller. XML input is read element by element, and names other than tvId go to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.TvLocationQuerySelection;

public class TvLocationQuerySelectionMarshaller extends LocationQuerySelectionMarshaller {
    /**
     * Shared singleton, registered as neither abstract nor final.
     */
    public static final TvLocationQuerySelectionMarshaller instance = new TvLocationQuerySelectionMarshaller(TvLocationQuerySelection.class, false, false);

    /**
     * tvId doubles as the XML element name through name() and valueOf.
     */
    public enum Attributes {
    	tvId
    }

    public AttributeMarshaller<Attributes> _tvId;
	
	protected TvLocationQuerySelectionMarshaller(Class<?> aClass,
			boolean isAbstract, boolean isFinal) {
		super(aClass, isAbstract, isFinal);
		
	}

	/**
	 * Calls the superclass first so inherited marshallers exist before _tvId is set.
	 */
	@Override
    public void initialise() {
        super.initialise();

        _tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
	
    /**
     * Binary layout: superclass fields, then tvId. tvId is passed on even when null. The protected
     * unmarshall reads in the same order.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);

        TvLocationQuerySelection value = TvLocationQuerySelection.class.cast(o);

        _tvId.marshall(value.getTvId(), stream, context);       
    }
	
    /**
     * Creates the empty object, then fills it through the protected overload.
     */
    public TvLocationQuerySelection unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TvLocationQuerySelection value = new TvLocationQuerySelection();
        this.unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Reads the inherited fields before tvId to match marshall's layout.
     */
    protected void unmarshall(TvLocationQuerySelection value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setTvId(_tvId.unmarshall(stream, context));
    }
	
    /**
     * A null tvId is left out of the XML entirely, so a round trip keeps it null.
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        TvLocationQuerySelection value = TvLocationQuerySelection.class.cast(o);

        if (value.getTvId() != null) {
            stream.startNode(Attributes.tvId.name());
            _tvId.toXml(value.getTvId(), stream, context);
            stream.endNode();
        }      
    }
    
    /**
     * Each child element is handled independently, so element order does not matter and a repeated
     * tvId keeps the last value.
     */
    public TvLocationQuerySelection fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TvLocationQuerySelection value = new TvLocationQuerySelection();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(TvLocationQuerySelection value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // A null attribute after the try means valueOf did not recognise the element name.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case tvId:
                    value.setTvId(_tvId.fromXml(stream, context));
                    result = true;
                    break;
            }

        } catch (IllegalArgumentException iae) {
            // A failure while parsing a recognised tvId element is rethrown instead of being
            // passed to the superclass.
            if (attribute != null) {
                throw iae;
            }
            // Attribute not found...
        }

        if (!result) {
        	result = super.attributeFromXml(value, stream, context);
        }

        // Only names rejected here and by the superclass reach this throw, so unknown elements
        // abort parsing.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TvLocationQuerySelection");
        }

        return result;
    }	
	
}
