/*
 * Converts IfpsErrorGroup objects, an optional integer group plus a rejection mode, to and from a
 * binary stream and XML. It extends ClassMarshaller directly and calls no superclass marshall or
 * XML method, so these two attributes make up the whole encoding. The binary form is a presence
 * flag, then the integer only when the flag is true, then the rejection mode, and unmarshall reads
 * those parts in that order. In XML each attribute is a child node named after its Attributes
 * constant, and attributeFromXml accepts only those two names.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.IfpsErrorRejectionMode;
import selveria.cfmu.cua.domain.env.ut.IfpsErrorGroup;
import selveria.cfmu.cua.domain.marshaller.env.IfpsErrorRejectionModeMarshaller;

public class IfpsErrorGroupMarshaller
extends
    ClassMarshaller
{
    /**
     * Instance specifier for the class
     */
    public static final IfpsErrorGroupMarshaller instance = 
        new IfpsErrorGroupMarshaller( IfpsErrorGroup.class,
                                      false,
                                      false );


    /**
     * The constant names are the XML node names, through name() in toXml and valueOf in
     * attributeFromXml, so renaming a constant changes the XML format.
     */
    public static  enum Attributes {
    	ifpsErrorGroup,
    	rejectionMode
    }

	/**
	 * Both attribute marshallers are assigned only in initialise. Until then they are null, and
	 * marshall, unmarshall and the rejectionMode branches of the XML methods cannot use them.
	 */
	public AttributeMarshaller<IfpsErrorGroupMarshaller.Attributes> _ifpsErrorGroup;
	public AttributeMarshaller<IfpsErrorGroupMarshaller.Attributes> _rejectionMode;
	

    /**
     * Constructor
     */
    protected IfpsErrorGroupMarshaller( final Class<?> type,
            final boolean isAbstract,
            final boolean isFinal )
    {
    	super(type, isAbstract, isFinal);
    }

    /**
     * Initialiser
     */
    @Override
    public void initialise()
    {
        super.initialise();
        
        _ifpsErrorGroup = new AttributeMarshaller<IfpsErrorGroupMarshaller.Attributes>(IntTypeMarshaller.instance );
        // Wraps IfpsErrorRejectionModeMarshaller.instance in an EnumTypeMarshaller so the mode
        // goes through the generic attribute path.
        _rejectionMode = new AttributeMarshaller<IfpsErrorGroupMarshaller.Attributes>( new EnumTypeMarshaller<IfpsErrorRejectionMode>(IfpsErrorRejectionModeMarshaller.instance) );

    }

    public void marshall( final Object  value,
                          final BinaryMarshaller<?> stream,
                          final MarshallingContext context )
    {
		final IfpsErrorGroup ifpsErrorGroup = IfpsErrorGroup.class.cast( value );
        final boolean has_ifpsErrorGroup = !ifpsErrorGroup.isIfpsErrorGroupNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(has_ifpsErrorGroup, stream, context);
        // For example, group 7 writes a true flag and then 7, while an unset group writes only a
        // false flag. The rejection mode follows in either case.
        if(has_ifpsErrorGroup) this._ifpsErrorGroup.marshall(ifpsErrorGroup.getIfpsErrorGroup(), stream, context);

		// The rejection mode has no presence flag here: it is always written, and unmarshall
		// always reads it.
		_rejectionMode.marshall( ifpsErrorGroup.getRejectionMode(), stream, context);
    }
 
    @Override
    public IfpsErrorGroup unmarshall( final BinaryUnmarshaller<?> stream,
                                      final UnmarshallingContext context )
    {
    	final IfpsErrorGroup ifpsErrorGroup = new IfpsErrorGroup();
    	unmarshall(ifpsErrorGroup,stream,context);
        return ifpsErrorGroup;
    }
    
    
    protected void unmarshall( final IfpsErrorGroup ifpsErrorGroup,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
    	// When the flag is false, setIfpsErrorGroup is never called and the group stays as a new
    	// IfpsErrorGroup has it.
    	final boolean hasIfpsErrorGroup = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    	if(hasIfpsErrorGroup) ifpsErrorGroup.setIfpsErrorGroup( this._ifpsErrorGroup.unmarshallInt(stream, context) );
    	// The generic unmarshall result is cast to the enum type. This read must stay third to
    	// mirror marshall.
    	ifpsErrorGroup.setRejectionMode( (IfpsErrorRejectionMode) _rejectionMode.unmarshall(stream,context));
    }
    
	
	
    /**
     * Store the value to XML format
     *
     * @param value   The value that is to be converted
     * @param stream  The stream
     */
    public void toXml( final Object  value,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        final IfpsErrorGroup ifpsErrorGroup = IfpsErrorGroup.class.cast( value );
        final boolean has_ifpsErrorGroup = !ifpsErrorGroup.isIfpsErrorGroupNull();
        if(has_ifpsErrorGroup){
		    stream.startNode( Attributes.ifpsErrorGroup.name());
	        // The int goes through IntTypeMarshaller.instance directly rather than the
	        // _ifpsErrorGroup field, and attributeFromXml reads it back the same way.
	        IntTypeMarshaller.instance.toXml(ifpsErrorGroup.getIfpsErrorGroup(), false, stream, context);
		    stream.endNode();
        }
        
	    // A null rejection mode produces no node, so reading that XML never calls
	    // setRejectionMode.
	    if(null != ifpsErrorGroup.getRejectionMode()){
		    stream.startNode( Attributes.rejectionMode.name());
		    this._rejectionMode.toXml(ifpsErrorGroup.getRejectionMode(), stream, context);
		    stream.endNode();
	    }
    }

    @Override
    public IfpsErrorGroup fromXml( final XmlUnmarshaller stream,
                           final XmlUnmarshallingContext context )
    {
        final IfpsErrorGroup ifpsErrorGroup = new IfpsErrorGroup();
        // Each child is visited between moveDown and moveUp, so hasMoreChildren is always asked at
        // the group's own node.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(ifpsErrorGroup,stream,context);
            stream.moveUp();
        }
        return ifpsErrorGroup;
    }

    protected boolean attributeFromXml( final IfpsErrorGroup ifpsErrorGroup,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
    	boolean found = false;
       	// An IllegalArgumentException from valueOf is caught. It then surfaces as the "No
       	// attribute" error below, naming the node.
       	IfpsErrorGroupMarshaller.Attributes attr = null;
       	try {
    		attr = IfpsErrorGroupMarshaller.Attributes.valueOf( stream.getNodeName() );
			// Both constants have cases, so the default branch is never taken for a name that
			// valueOf accepted.
			switch (attr) {
				case ifpsErrorGroup:
					ifpsErrorGroup.setIfpsErrorGroup(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
	                found = true;
					break;
				case rejectionMode:
					ifpsErrorGroup.setRejectionMode( (IfpsErrorRejectionMode) _rejectionMode.fromXml(stream, context));
					found = true;
					break;
				default:
					break;
    		}
    	}
    	catch (IllegalArgumentException e) {
    	   // A non-null attr means valueOf succeeded and the exception came from reading the
    	   // value. It is rethrown with its own message instead of being reported as an unknown
    	   // name.
    	   if (attr != null) {
    	   	throw e;
    	   }
    	   // unknown node name; reported below
    	}
        // There is no superclass fallback, so any node name other than the two constants ends the
        // parse.
        if (!found) {
            throw new IllegalArgumentException(
                    "No attribute "
                    + stream.getNodeName()
                    + " in class IfpsErrorGroup");
        }
        return found;
    }

}
