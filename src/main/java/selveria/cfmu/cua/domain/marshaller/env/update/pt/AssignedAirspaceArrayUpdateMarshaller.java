/*
 * Converts an AssignedAirspaceArrayUpdate, which carries one array of AssignedAirspace, to and
 * from a binary stream and an XML tree. Once the shared instance has been initialised, the single
 * attribute marshaller _value does the element work for both formats. It is built from the
 * per-element marshaller of AssignedAirspaceMarshaller. The binary form holds only that array. The
 * XML form holds at most one child named value, and reading XML sends each child by name through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.pt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.pt.AssignedAirspace;
import selveria.cfmu.cua.domain.env.update.pt.AssignedAirspaceArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.pt.AssignedAirspaceMarshaller;

public class AssignedAirspaceArrayUpdateMarshaller extends ClassMarshaller {

    /**
     * Shared instance. Its _value stays null until initialise has run on it, so every conversion
     * method depends on that call happening first.
     */
    public static final AssignedAirspaceArrayUpdateMarshaller instance = new AssignedAirspaceArrayUpdateMarshaller(AssignedAirspaceArrayUpdate.class, false, false);

    /**
     * Names of the XML children. The constant's name is both the element name written by toXml and
     * the name matched by attributeFromXml.
     */
    public static enum Attributes {
    	value;
    }

    protected AssignedAirspaceArrayUpdateMarshaller(final Class<?> aType, final boolean isAbstract, final boolean isFinal) {
        super(aType, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
    	// The superclass setup runs before the attribute marshaller is built, keeping the
    	// inherited initialisation first.
    	super.initialise();
    	// Wraps the AssignedAirspace element marshaller in an array marshaller, so each element of
    	// the array is converted by AssignedAirspaceMarshaller.
    	_value = new AttributeMarshaller<Attributes>
    		( new ArrayTypeMarshaller<AssignedAirspace>
    			( AssignedAirspaceMarshaller.instance.getTypeMarshaller() ) );
    }

    public void marshall (final Object anObj, final BinaryMarshaller<?> aBinaryStream, final MarshallingContext aContext) {
        final AssignedAirspaceArrayUpdate value = AssignedAirspaceArrayUpdate.class.cast(anObj);
        // The array is the only content written, so the binary reader below must read back exactly
        // one array at the same position.
        _value.marshall( value.getValue(), aBinaryStream, aContext );
    }

    public AssignedAirspaceArrayUpdate unmarshall(final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        final AssignedAirspaceArrayUpdate theUnmarshalled  = new AssignedAirspaceArrayUpdate();
        unmarshall(theUnmarshalled, aBinaryStream, aContext);
        return theUnmarshalled;
    }
    
    protected void unmarshall(final AssignedAirspaceArrayUpdate value, final BinaryUnmarshaller<?> aBinaryStream, final UnmarshallingContext aContext) {
        // The cast expects the array marshaller to return an AssignedAirspace[]. Any other array
        // type fails here with ClassCastException.
        value.setValue( (AssignedAirspace[]) _value.unmarshall(aBinaryStream, aContext) );
    }
    
    public void toXml(final Object obj, final XmlMarshaller aXmlStream, final XmlMarshallingContext aContext) {
        final AssignedAirspaceArrayUpdate value = AssignedAirspaceArrayUpdate.class.cast(obj);
        // A null array produces no value element at all. fromXml reading such output then never
        // calls setValue.
        if ( value.getValue() != null ) { 
        	aXmlStream.startNode( Attributes.value.name() );
    		_value.toXml( value.getValue(), aXmlStream, aContext );
        	aXmlStream.endNode();
        }
    }
    
    public AssignedAirspaceArrayUpdate fromXml(final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        final AssignedAirspaceArrayUpdate theUnmarshalled = new AssignedAirspaceArrayUpdate();
        // Each child element is handled on its own. If there are several value children, each one
        // overwrites the array, so the last one wins.
        while (aXmlStream.hasMoreChildren() ) {
            aXmlStream.moveDown();
            attributeFromXml(theUnmarshalled, aXmlStream, aContext);
            aXmlStream.moveUp(); 
        }
        return theUnmarshalled;
    }

    protected boolean attributeFromXml(final AssignedAirspaceArrayUpdate value, final XmlUnmarshaller aXmlStream, final XmlUnmarshallingContext aContext) {
        boolean result = false;
        {
            Attributes attribute = null;
            try {
            	// For an unknown name such as foo, valueOf throws while attribute is still null.
            	// The exception is swallowed, and the check below reports No attribute foo in
            	// class AssignedAirspaceArrayUpdate.
            	attribute = Attributes.valueOf(aXmlStream.getNodeName());
	            switch (attribute) {
	            case value:
	            	value.setValue( (AssignedAirspace[]) _value.fromXml(aXmlStream, aContext) );
	                result = true;
	                break;
                default: break;
	            }
            } catch (final IllegalArgumentException e) {
            	// A non-null attribute means the IllegalArgumentException came from reading the
            	// array itself, so it is passed on unchanged.
            	if (attribute != null) {
            		throw e;
            	}
            	/* unknown attribute name, reported below */
            }
        }   
        if (result == false) {
            throw new IllegalArgumentException("No attribute " +  aXmlStream.getNodeName() + " in class AssignedAirspaceArrayUpdate");
        }
        
        return result;
    }

    /**
     * Public and not final. It is assigned in initialise and shared by every conversion made
     * through the instance.
     */
    public AttributeMarshaller<Attributes> _value;

}
