package app.home;

import A5.l_2;

import androidx.lifecycle.C_2;

import app.permission.FragmentTask;

/**
 * Wraps a function as a C_2 observer. kind only selects the cast used on target; the call passes
 * the value through unchanged.
 */
public final class ObserverWrapper implements C_2 {

    public final B5.i target;
    public final int kind;

    /**
     * function_ must be a B5.i or the cast throws. If the kind is 5, or any value outside 0 to 4,
     * a and getTarget cast target to FragmentTask, so function_ must then be one.
     */
    public ObserverWrapper(int arity,l_2 function_) {
        this.kind = arity;
        switch (arity) {
            case 0  :  this.target = (B5.i)function_ ;
                break;

                default :
                case 1  : this.target = (B5.i)function_ ;
                break;

            case 2  :
              this.target = (B5.i)function_ ;
               break;

            case 3  :
            this.target = (B5.i)function_ ;
            break;


            case 4  :
                this.target = (B5.i)function_ ;
                break;

                case 5  :
                    this.target = (B5.i)function_ ;
                    break;

        }
    }

    @Override
    public final void a(Object value) {
        switch (kind) {
            case 0 :((l_2) this.target).h(value);
                return;

            case 1 :((l_2) this.target).h(value);
                return;

            case 2 :((l_2) this.target).h(value);
                return;

            case 3 :((l_2) this.target).h(value);
                return;

            case 4 :((l_2) this.target).h(value);
                return;

                // Kind 5 and every kind outside 0 to 4 reach here.
                default : ((FragmentTask) this.target).h(value);
        }

    }

    public final l_2 getTarget(){
      switch (kind){

          case 0 :
          return (l_2) this.target;

          case 1 :
              return (l_2) this.target;

          case 2 :
           return (l_2) this.target;

          case 3 :
          return (l_2) this.target;

          case 4 :
          return (l_2) this.target;


          default :
              return (FragmentTask) this.target;
      }

    }

    /**
     * Two wrappers are equal when their targets are equal; kind is ignored. For a C_2 that is not
     * an ObserverWrapper, super.equals is Object identity, which cannot match here, so the result
     * is false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof C_2) {
            if (other instanceof ObserverWrapper) {
                switch ( kind) {
                    case 0 :
                    case 1 :
                    case 2 :
                    case 3 :
                    case 4 :
                    return this.target.equals(((ObserverWrapper) other).getTarget()) ;

                    default :return ((FragmentTask) this.target).equals(
                           ((ObserverWrapper) other).getTarget()) ;

                }
            }
            boolean equals = super.equals(other);
            return equals;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 : return this.target.hashCode();

            default : return ((FragmentTask) this.target).hashCode();
        }

    }

    /**
     * Fixes kind at 5, so a and getTarget use the FragmentTask casts.
     */
    public ObserverWrapper(FragmentTask target) {
        this.kind = 5;
        this.target = target;
    }
}
